/*
 * Turns the strike-through paint flag of a TextView on or off and leaves its other paint flags
 * unchanged.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.ext

import android.graphics.Paint
import android.widget.TextView

fun TextView.applyStrikeThrough(shouldStrikeThrough: Boolean) {
    paintFlags = if (shouldStrikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
