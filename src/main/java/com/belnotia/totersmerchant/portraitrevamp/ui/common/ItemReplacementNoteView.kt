/*
 * Shows one note line made of a localized prefix, a space and an item name, with only the name
 * drawn in gray and struck through. The public setter builds the text in a SpannableStringBuilder
 * and hands the styled part to a private extension, which records the start offset, appends the
 * name and then spans from that offset to the new end. The finished text is frozen as an immutable
 * SpannedString.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ViewItemReplacementNoteBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.layoutInflater

class ItemReplacementNoteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Inflating with attachToParent true makes the layout's views direct children of this
     * ConstraintLayout.
     */
    private val binding = ViewItemReplacementNoteBinding.inflate(layoutInflater, this, true)

    fun setOriginalItemName(replacementItemName: CharSequence?) = with(binding) {
        textViewNote.text = SpannedString(
            SpannableStringBuilder().apply {
                append(context.getString(R.string.replacement_for))
                append(" ")
                appendReplacementItemName(replacementItemName)
            }
        )
    }

    private fun SpannableStringBuilder.appendReplacementItemName(
        replacementItemName: CharSequence?
    ) {
        val strikeThroughSpan = StrikethroughSpan()
        // Both starts are read before appending, so each span covers only the name: if prefix plus
        // space is 16 chars and the name is "Burger", both spans run from 16 to 22.
        val strikeThroughSpanStart = length

        val textGrayColor = ContextCompat.getColor(context, R.color.textGray)
        val foregroundColorSpan = ForegroundColorSpan(textGrayColor)
        val foregroundColorSpanStart = length

        // append the name after recording the span start positions
        append(replacementItemName)

        // INCLUSIVE_EXCLUSIVE styles text later inserted at the start of the name but not text
        // appended after it.
        setSpan(
            foregroundColorSpan,
            foregroundColorSpanStart,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setSpan(
            strikeThroughSpan,
            strikeThroughSpanStart,
            length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
