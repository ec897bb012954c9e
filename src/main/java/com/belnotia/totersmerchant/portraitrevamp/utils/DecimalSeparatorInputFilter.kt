/*
 * Input filter that blocks a second decimal separator for the given locale, and blocks typing
 * after the separator once two digits follow it. It accepts an edit by returning the source and
 * drops it by returning an empty string. Edits with an empty source range, such as deletions, pass
 * through unchanged.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import android.text.InputFilter
import android.text.Spanned
import java.text.DecimalFormatSymbols
import java.util.Locale

class DecimalSeparatorInputFilter(locale: Locale = Locale.getDefault()) : InputFilter {
    private val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return if (end == 0 && start == 0) {
            source ?: ""
        } else if (dest.isNullOrBlank()) {
            source ?: ""
        } else if (!dest.contains(decimalSeparator)) {
            source ?: ""
        } else {
            if (source != null && source.contains(decimalSeparator)) {
                ""
            } else {
                if (dest.length < 3) {
                    source.toString()
                } else {
                    val last2Chars = dest.subSequence(dest.length - 3, dest.length).toString()
                    // Rejects the edit when the third-last character is the separator, meaning two
                    // digits already follow it, and the cursor is after the separator. For
                    // example, "12.34" with dstart 5 is blocked, while "12.3" is accepted.
                    if (last2Chars.startsWith(decimalSeparator) && dstart > dest.indexOf(decimalSeparator)) {
                        ""
                    } else {
                        source.toString()
                    }
                }
            }
        }
    }
}
