/*
 * Gives the band printer its own spacing: zero line spacing and a line feed before each band, and
 * a 20 ms thread-blocking pause after each band. After the image it sets spacing 24 and sends five
 * line feeds.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters

import android.graphics.Bitmap
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.LINE_FEED
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.lineSpacing
import java.io.OutputStream

class BrotherBitmapPrinter : BitImageModePrinter() {

    override fun beforeVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {
        write(lineSpacing(0))
        write(LINE_FEED)
    }

    override fun afterVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {
        Thread.sleep(20)
    }

    override fun afterImagePrinted(bitmap: Bitmap, outputStream: OutputStream?) {
        write(lineSpacing(24))
        for (index in 0 until 5) { // feed 5 new lines after the image
            write(LINE_FEED)
        }
    }
}
