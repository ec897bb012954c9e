/*
 * Turns an EditText's edits into a Flow of its current text, adding a TextWatcher when collection
 * starts and removing it when collection ends.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

/**
 * Typing "a", "ab" and "abc" less than 700 ms apart emits only "abc", 700 ms after the last edit.
 */
private const val EDIT_TEXT_DEBOUNCE_TIME_MILLIS = 700L

@ExperimentalCoroutinesApi
fun EditText.asFlow(): Flow<String> = callbackFlow {
    val callback = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable is sent as an empty string.
            trySend(s?.toString() ?: "")
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }
    addTextChangedListener(callback)
    awaitClose { removeTextChangedListener(callback) }
}.debounce(EDIT_TEXT_DEBOUNCE_TIME_MILLIS)
