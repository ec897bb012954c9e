/*
 * String helpers for whitespace, time left until a UTC timestamp, bidirectional wrapping and
 * dash-separated codes.
 */
package com.belnotia.totersmerchant.utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun String.replaceWhitespaceWithSpace(): String {
    return this.replace("\\s+".toRegex(), " ").trim()
}

fun String.expiresIn(): Long {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone("UTC")
    // Text that does not match the pattern makes parse throw, and a past date gives negative
    // milliseconds.
    val futureDate = format.parse(this)
    val currentDate = Calendar.getInstance().time
    if (futureDate != null) {
        return futureDate.time - currentDate.time
    }
    return 0L
}

// Wraps the string in Unicode directional isolate characters (0 = left to right, 1 = right to left)
fun String.forceDirection(direction: Int): String {
    val (left, right) = when (direction) {
        0 -> "\u2066" to "\u2069"
        1 -> "\u2067" to "\u2069"
        else -> throw IllegalArgumentException("Only DIRECTION_LEFT_TO_RIGHT and DIRECTION_RIGHT_TO_LEFT are supported")
    }

    // A string that is already wrapped is returned unchanged, so repeated calls don't stack
    // isolates.
    return if (startsWith(left)) this else "$left$this$right"
}

fun String.swapOrderCodeOrder(): String {
    val parts = this.split("-")
    // For "12-AB" this gives "AB-12"; any parts after the second are dropped.
    return "${parts[1]}-${parts[0]}"
}
