/*
 * Tunes the band printer: zero line spacing before every band with no line feed, and a 20 ms
 * thread-blocking pause after each band. After the image it restores the default line spacing and
 * sends five line feeds.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters

import android.graphics.Bitmap
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.LINE_FEED
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.lineSpacing
import java.io.OutputStream

class IposBitmapPrinter() : BitImageModePrinter() {

    override fun beforeVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {
        write(lineSpacing(0))
    }

    override fun afterVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {
        Thread.sleep(20)
    }

    override fun afterImagePrinted(bitmap: Bitmap, outputStream: OutputStream?) {
        write(lineSpacing())
        for (index in 0 until 5) {
            write(LINE_FEED)
        }
    }
}
