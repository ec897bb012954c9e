/*
 * Keeps the price field starting with the currency text in currencyRef. After any edit that
 * removes that prefix, the field is reset to just the prefix, with the cursor at its end.
 */
package com.belnotia.totersmerchant.ui.content.editItem

import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref

internal class PriceTextWatcher(
    private val currencyRef: Ref.ObjectRef<String>,
    private val activity: EditItemActivity
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        //noop
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        //noop
    }

    override fun afterTextChanged(editable: Editable?) {
        if (!editable.toString().startsWith(currencyRef.element)) {
            // This setText fires afterTextChanged again, but the new text starts with the prefix,
            // so the second pass changes nothing.
            activity.binding.etPrice.setText(currencyRef.element)
            Selection.setSelection(
                activity.binding.etPrice.text as Spannable,
                activity.binding.etPrice.text!!.length
            )
        }
    }
}
