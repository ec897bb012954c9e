/*
 * Sends a Bitmap to a Bluetooth printer as bands 24 pixel rows tall, three bytes per pixel column,
 * through a buffered wrapper of the socket stream. print reconnects and sends PRINTER_INIT. For
 * each band it writes a header for the width, then the column data, and flushes. Subclasses add
 * commands or pauses through three empty hooks.
 */
package com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters

import android.bluetooth.BluetoothSocket
import android.graphics.Bitmap
import com.belnotia.totersmerchant.portraitrevamp.printing.BitmapPrinter
import com.belnotia.totersmerchant.portraitrevamp.printing.BlackThresholdColorConverter
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.PRINTER_INIT
import com.belnotia.totersmerchant.portraitrevamp.printing.EscPos.twentyFourDotImageMode
import java.io.BufferedOutputStream
import java.io.OutputStream

/**
 * A [BitmapPrinter] that uses the bit image mode to print the bitmap.
 */
open class BitImageModePrinter : BitmapPrinter {

    var bluetoothSocket: BluetoothSocket? = null

    init {
        //initialize the bluetooth socket and set the printer settings
        ensureConnected()
        write(PRINTER_INIT)
    }

    private var outputStream: BufferedOutputStream? = null

    override suspend fun print(bitmap: Bitmap) {
        ensureConnected()
        write(PRINTER_INIT)
        // Integer division plus one: a height of 50 gives 3 bands, the last covering rows 48-49
        // with zero bits below them. A height of 48 also gives 3 bands, the third all zero.
        val verticallyTiledCount = bitmap.height / VERTICAL_BIT_CHUNK_SIZE + 1
        for (verticallyTiledIndex in 0 until verticallyTiledCount) {
            beforeVerticalChunk(bitmap,outputStream)
            write(twentyFourDotImageMode(bitmap.width))
            for (pixelIndex in 0 until bitmap.width) {
                val bytes = byteArrayOf(0, 0, 0)
                for (bitIndex in 0 until VERTICAL_BIT_CHUNK_SIZE) {
                    val currentPixel = verticallyTiledIndex * 24 + bitIndex
                    if (currentPixel < bitmap.height) {
                        if (BlackThresholdColorConverter.convert(bitmap.getPixel(pixelIndex, currentPixel))) {
                            // Row bitIndex lands in byte bitIndex/8 at mask 0x80 shr (bitIndex%8),
                            // with the top row in the high bit; bitIndex 10 sets 0x20 in byte 1.
                            // Each bit is added at most once, so the sum acts as OR.
                            bytes[bitIndex / 8] =
                                (bytes[bitIndex / 8] + (0x80 shr (bitIndex % 8)).toByte()).toByte()
                        }
                    }
                }
                //write the image data
                write(bytes)
            }
            afterVerticalChunk(bitmap,outputStream)
            outputStream?.flush()
        }
        afterImagePrinted(bitmap,outputStream)
        outputStream?.flush()
    }

    /**
     * Drops the bytes silently while no stream is open.
     */
    protected fun write(instruction: ByteArray) {
        outputStream?.write(instruction)
    }

    /**
     * Connects only a present, unconnected socket. It rebuilds outputStream on every call, keeping
     * the socket's stream when it is already buffered and otherwise wrapping it in a 1024-byte
     * buffer.
     */
    private fun ensureConnected() {
        if (bluetoothSocket?.isConnected != true) bluetoothSocket?.connect()
        outputStream = bluetoothSocket?.outputStream?.let { os ->
            // check if it's a BufferedOutputStream, if not wrap it in one
            os as? BufferedOutputStream ?: BufferedOutputStream(os, 1024)
        }
    }

    protected open fun beforeVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {}

    protected open fun afterVerticalChunk(bitmap: Bitmap, outputStream: OutputStream?) {}

    protected open fun afterImagePrinted(bitmap: Bitmap, outputStream: OutputStream?) {}

    companion object {

        private const val VERTICAL_BIT_CHUNK_SIZE = 24
    }
}
