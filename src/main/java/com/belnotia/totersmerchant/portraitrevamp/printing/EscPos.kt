/*
 * Holds raw ESC/POS command byte sequences for printer setup, line feeds, line spacing and 24-dot
 * bit-image printing.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

object EscPos {
    @JvmStatic
    val PRINTER_INIT = byteArrayOf(0x1b, 0x40)

    @JvmStatic
    val SET_STANDARD_MODE = byteArrayOf(0x1b, 0x53)

    @JvmStatic
    val LINE_FEED = byteArrayOf(0x0a)

    /**
     * @param widthDots Number of dots
     */
    @JvmStatic
    fun twentyFourDotImageMode(widthDots: Int): ByteArray {
        val mode: Byte = 33
        // The dot width is split into low and high bytes, so 384 dots gives nl = 128 (stored as
        // signed -128, same bits) and nh = 1.
        val nl: Byte = (widthDots % 256).toByte()
        val nh: Byte = (widthDots / 256).toByte()

        return byteArrayOf(0x1b, 0x2a, mode, nl, nh)
    }

    @JvmStatic
    fun lineSpacing(spacing: Byte = 34): ByteArray {
        return byteArrayOf(0x1B, 0x33, spacing)
    }
}
