/*
 * Rounds to a set number of decimal places: 3.14159.round(2) gives 3.14.
 */
package com.belnotia.totersmerchant.utils.extensions

fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    return kotlin.math.round(this * multiplier) / multiplier
}
