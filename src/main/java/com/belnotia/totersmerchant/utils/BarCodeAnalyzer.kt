package com.belnotia.totersmerchant.utils

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.nio.ByteBuffer

private fun ByteBuffer.toByteArray(): ByteArray {
    // Copies from index zero up to the limit, whatever the current position.
    rewind() // Rewind the buffer to zero
    val data = ByteArray(remaining())
    get(data) // Copy the buffer into a byte array
    return data // Return the byte array
}

/**
 * Decodes barcodes from the luminance (Y) plane of each camera frame and hands every code found
 * to onBarcodeFound. Frames without a code are dropped quietly.
 */
class BarCodeAnalyzer(private val onBarcodeFound: (Result) -> Unit) : ImageAnalysis.Analyzer {

    private val reader = MultiFormatReader()

    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val source = PlanarYUVLuminanceSource(
                plane.buffer.toByteArray(), plane.rowStride, image.height,
                0, 0, image.width, image.height, false
            )
            onBarcodeFound(reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))))
        } catch (e: NotFoundException) {
            // no code in this frame
        } finally {
            reader.reset()
            image.close()
        }
    }
}
