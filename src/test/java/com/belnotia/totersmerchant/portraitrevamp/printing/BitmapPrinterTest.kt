/*
 * Prints a small bitmap through IposBitmapPrinter over a shadow Bluetooth socket and compares the
 * exact bytes written. The socket's output goes into a pipe that is read once printing returns.
 * The expected stream is a start sequence, then one prefix plus six data bytes per 24-row band,
 * then a fixed trailer.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing

import android.graphics.Bitmap
import android.graphics.Color
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.IposBitmapPrinter
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice

@RunWith(RobolectricTestRunner::class)
class BitmapPrinterTest {

    /**
     * A 2 x 25 bitmap prints as two 24-dot bands, each column three bytes with the top row in
     * the high bit; red 228 counts as black and 229 as white.
     */
    @Test
    fun printsBitmapAsTwentyFourDotBands() {
        val bitmap = Bitmap.createBitmap(2, 25, Bitmap.Config.ARGB_8888)
        // A white background leaves only the set pixels to print as black.
        bitmap.eraseColor(Color.WHITE)
        bitmap.setPixel(0, 0, Color.BLACK)
        bitmap.setPixel(1, 0, Color.rgb(229, 229, 229))
        // Row 24 is the first row of the second band, so this pixel lands in that band.
        bitmap.setPixel(1, 24, Color.rgb(228, 228, 228))

        val socket = ShadowBluetoothDevice.newInstance("00:AA:11:BB:22:CC")
            .createRfcommSocketToServiceRecord(UUID.randomUUID())
        // Writer and reader share one thread. The pipe's 4096-byte buffer must therefore hold the
        // whole job, or the writes would block.
        val sink = PipedInputStream(4096)
        shadowOf(socket).setOutputStream(PipedOutputStream(sink))
        val printer = IposBitmapPrinter().apply { bluetoothSocket = socket }

        // runBlocking waits for the suspending print to finish before the pipe is read.
        runBlocking { printer.print(bitmap) }

        val written = ByteArray(sink.available()).also { sink.read(it) }
        val band = byteArrayOf(0x1b, 0x33, 0) + byteArrayOf(0x1b, 0x2a, 33, 2, 0)
        // Traced bytes: in band one, pixel (0,0) sets the high bit of column 0's first byte,
        // giving 0x80. The 229 pixel at (1,0) prints white, giving zeros. In band two, the 228
        // pixel at (1,24) sets the high bit of column 1's first byte, the fourth of the six.
        val expected = byteArrayOf(0x1b, 0x40) + band + byteArrayOf(0x80.toByte(), 0, 0, 0, 0, 0) +
            band + byteArrayOf(0, 0, 0, 0x80.toByte(), 0, 0) +
            byteArrayOf(0x1b, 0x33, 34) + ByteArray(5) { 0x0a }
        assertArrayEquals(expected, written)
    }
}
