/*
 * Decides whether a pixel prints as a dot from its red channel alone: red 228 prints, 229 does
 * not.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

object BlackThresholdColorConverter {

    @JvmStatic
    val THRESHOLD = 229.toUByte()

    fun convert(color: Int): Boolean {
        val red = color shr 16 and 0xFF
        val redColorUByte = red.toUByte()

        return redColorUByte < THRESHOLD
    }
}
