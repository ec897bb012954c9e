/*
 * Callback that createTimePicker calls with the chosen date and time in milliseconds.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils

fun interface OnTimeSelectedListener {
    fun onTimeSelected(time: Long)
}
