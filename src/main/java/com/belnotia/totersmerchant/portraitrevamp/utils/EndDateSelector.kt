/*
 * Range selector where each tap sets only the end. A tap before the start moves the start there,
 * so start 100 and tap 50 gives (50, 50).
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

import androidx.core.util.Pair
import com.google.android.material.datepicker.RangeDateSelector

class EndDateSelector(
    private var startDate: Long
) : RangeDateSelector() {
    override fun select(selection: Long) {
        if (selection < startDate) {
            startDate = selection
        }
        setSelection(Pair(startDate, selection))
    }
}
