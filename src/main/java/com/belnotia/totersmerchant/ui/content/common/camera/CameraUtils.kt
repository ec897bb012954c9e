/*
 * Crops a bitmap to the part shown inside a CameraOverlayView window, and bundles a camera2
 * capture. cropBitmap fits a rectangle with the overlay's full-view aspect ratio to the bitmap
 * size. It then has the overlay scale its window into that rectangle and cuts the result out with
 * Bitmap.createBitmap. CombinedCaptureResult pairs an Image with its CaptureResult and closes the
 * image when it is closed.
 */
package com.belnotia.totersmerchant.ui.content.common.camera

import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CaptureResult
import android.media.Image
import java.io.Closeable
import timber.log.Timber

object CameraUtils {
    fun cropBitmap(bitmap: Bitmap, overlay: CameraOverlayView): Bitmap {
        val bitmapAspectRatio = bitmap.width.toFloat() / bitmap.height
        val initialOverlayRect = Rect()
        overlay.originalRegion.roundOut(initialOverlayRect)

        val initialAspectRatio = initialOverlayRect.width().toFloat() / initialOverlayRect.height()
        Timber.d("bitmapAspectRatio $bitmapAspectRatio, initialAspectRatio $initialAspectRatio")
        Timber.d("initialOverlayRect before modification $initialOverlayRect")

        val finalOverlayWidth: Int
        val finalOverlayHeight: Int
        val minWidth: Int
        val minHeight: Int
        // A relatively wider overlay is sized by width. Example: a 3000x4000 bitmap (0.75) and a
        // 1000x800 overlay (1.25) give width max(3000,1000) = 3000 and height 3000/1.25 = 2400.
        if (initialAspectRatio > bitmapAspectRatio) {
            finalOverlayWidth = Math.max(bitmap.width, initialOverlayRect.width())
            finalOverlayHeight = (finalOverlayWidth / initialAspectRatio).toInt()

            minWidth = Math.max(bitmap.width, initialOverlayRect.width())
            minHeight = Math.max(bitmap.height, initialOverlayRect.height())

        } else {
            finalOverlayHeight = Math.max(bitmap.height, initialOverlayRect.height())
            finalOverlayWidth = (finalOverlayHeight * initialAspectRatio).toInt()

            minWidth = Math.max(bitmap.width, initialOverlayRect.width())
            minHeight = Math.max(bitmap.height, initialOverlayRect.height())
        }

        // Centres the fitted rectangle on each axis within the larger of the bitmap and overlay
        // sizes. In the example the offsets are 0 and (4000-2400)/2 = 800, so the rectangle is
        // 0,800,3000,3200.
        val overlayLeftOffset = (minWidth - finalOverlayWidth) / 2
        val overlayTopOffset = (minHeight - finalOverlayHeight) / 2
        initialOverlayRect.left += overlayLeftOffset
        initialOverlayRect.right = initialOverlayRect.left + finalOverlayWidth
        initialOverlayRect.top += overlayTopOffset
        initialOverlayRect.bottom = initialOverlayRect.top + finalOverlayHeight

        Timber.d("bitmap ${bitmap.width} ${bitmap.height}")
        Timber.d("initialOverlayRect $initialOverlayRect")

        // With window 0,25,1000,775 this maps to 0,875,3000,3125, a 3000x2250 crop.
        val targetOverlayRect = overlay.getTargetRegionForRect(initialOverlayRect)

        Timber.d("targetOverlayRect $targetOverlayRect")
        // createBitmap throws IllegalArgumentException if the rectangle extends past the bitmap's
        // bounds.
        return Bitmap.createBitmap(bitmap, targetOverlayRect.left, targetOverlayRect.top, targetOverlayRect.width(), targetOverlayRect.height())
    }

    /**
     * Simple container for image, metadata, and output format for convenience.
     */
    data class CombinedCaptureResult(
        val image: Image,
        val metadata: CaptureResult,
        val orientation: Int,
        val format: Int
    ) : Closeable {
        /**
         * Closing releases only the wrapped Image, so the container can be used in a use block.
         */
        override fun close() = image.close()
    }
}
