package com.belnotia.totersmerchant.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import androidx.exifinterface.media.ExifInterface
import com.belnotia.totersmerchant.utils.extensions.replaceWhitespaceWithSpace
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.sqrt
import timber.log.Timber

object ImageUtils {

    /**
     * Files of at most 1 MiB come back as the same File and nothing is written. Otherwise output
     * is written to destinationPath and re-encoded until it is at most 1 MiB (PNG gets a single
     * pass).
     */
    @Throws(IOException::class)
    fun compressImage(imageFile: File,
                              compressFormat: Bitmap.CompressFormat,
                              quality: Int,
                              destinationPath: String): File {

        val parentFile = File(destinationPath).parentFile
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }

        Timber.d("compressing ${imageFile.name} with ${compressFormat.name}")
        Timber.d("original file size is ${imageFile.length() / 1024}KB")

        // 1048576 bytes is 1 MiB.
        if (imageFile.length() <= 1048576) return imageFile

        var compressQuality = quality
        var fileOutputStream: FileOutputStream? = null

        val bitmap = decodeBitmapFromFile(imageFile)
        val bitmapSize = bitmap.byteCount
        // This assumes decoded size grows in proportion to file size. Example: a 4 MiB file
        // decoding to 48,000,000 bytes gives a target of 12,000,000 bytes.
        var targetBitmapSize: Long = (1024L * 1024 * bitmapSize) / imageFile.length()

        try {
            // write the compressed bitmap at the destination specified by destinationPath.
            if (compressFormat == Bitmap.CompressFormat.PNG) {
                val percentage = targetBitmapSize.toDouble() / bitmapSize.toDouble()
                // The fraction is truncated to two decimals, then cut by a further 15%. It is a
                // pixel-count fraction: 0.25 becomes 0.2125, so each side keeps about 46%.
                val percentageRounded = (percentage * 100).toInt() / 100.0
                val newBitmap = scaleBitmap(bitmap, max(0.0, percentageRounded * 0.85))

                fileOutputStream = FileOutputStream(destinationPath)
                Timber.d("percentage: $targetBitmapSize / $bitmapSize = $percentage")
                Timber.d("original bitmap size: ${bitmapSize / 1024}KB, dimensions: ${bitmap.width} x ${bitmap.height}")
                Timber.d("target bitmap size: ${newBitmap.byteCount / 1024}KB, dimensions: ${newBitmap.width} x ${newBitmap.height}")
                // PNG is written once; the resulting size is not checked against 1 MiB.
                newBitmap.compress(compressFormat, compressQuality, fileOutputStream)

                fileOutputStream.flush()
                fileOutputStream.close()

                val newFile = File(destinationPath)
                Timber.d("new file size is ${newFile.length() / 1024}KB")
                return newFile
            }

            Timber.d("target bitmap size: ${targetBitmapSize / 1024}KB")
            // JPEG ignores the ratio-derived target and decodes at up to 10 MiB, which is
            // 2,621,440 pixels at 4 bytes each. Formats other than PNG and JPEG keep the derived
            // target.
            if (compressFormat == Bitmap.CompressFormat.JPEG) { targetBitmapSize = 10L * 1024 * 1024 }

            // For JPEG, quality drops by 1, 2, 3, … on successive passes: 100, 99, 97, 94, 90.
            var i = 1
            while (true) {
                fileOutputStream = FileOutputStream(destinationPath)
                // Every pass decodes from the source file again, so losses do not pile up. The new
                // stream truncates the previous attempt.
                val newBitmap = decodeBitmapFromFile(imageFile, targetBitmapSize)
                Timber.d("current bitmap size: ${newBitmap.byteCount / 1024}KB, dimensions: ${newBitmap.width} x ${newBitmap.height}")
                newBitmap.compress(compressFormat, compressQuality, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                val newFile = File(destinationPath)
                Timber.d("new file size is ${newFile.length() / 1024}KB")

                if (newFile.length() <= 1024 * 1024) { return File(destinationPath) }

                // increase compression after every loop
                if (compressFormat == Bitmap.CompressFormat.JPEG) {
                    // adaptive compression ratio
                    compressQuality -= i
                    i++
                } else {
                    // Example: a 12,000,000-byte bitmap that wrote a 2 MiB file gives 4,000,000 ×
                    // 1 MiB / 2 MiB = 2,000,000 bytes.
                    targetBitmapSize = (newBitmap.byteCount / 3 * 1024L * 1024) / newFile.length()
                    Timber.d("new targetBitmapSize ${targetBitmapSize / 1024}KB")
                }
            }

        } finally {
            // Only the latest stream is held here. After a normal close, flushing and closing a
            // FileOutputStream again do nothing.
            fileOutputStream?.flush()
            fileOutputStream?.close()
        }

    }

    /**
     * Overloaded decodeBitmap function to handle decoding bitmaps from files and scaling them. If [maxBytes] is
     * non-zero, the [imageFile] will attempt to be decoded into a [Bitmap] of at most [maxBytes] bytes.
     */
    fun decodeBitmapFromFile(
            imageFile: File,
            maxBytes: Long = 0
    ): Bitmap {

        // Decode bitmap with inSampleSize set
        val options = BitmapFactory.Options()
        // A sample size of 1 decodes at full resolution; any shrinking happens afterwards.
        options.inSampleSize = 1
        options.inJustDecodeBounds = false

        val originalBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // A maxBytes of 0 means no size limit; only the EXIF rotation is applied.
        if (maxBytes == 0L) {
            val matrix = Matrix()
            // Only the three rotations turn the image. Any other orientation, including an undefined
            // one, leaves the matrix as identity.
            val orientation = ExifInterface(imageFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> { matrix.postRotate(90F) }
                ExifInterface.ORIENTATION_ROTATE_180 -> { matrix.postRotate(180F) }
                ExifInterface.ORIENTATION_ROTATE_270 -> { matrix.postRotate(270F) }
            }

            return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, false)
        }

        val scaledBitmap = scaleBitmap(originalBitmap, imageFile.absolutePath, maxBytes)

        Timber.d("""
            original bitmap is ${originalBitmap.byteCount / 1024}KB,
            new bitmap is ${scaledBitmap.byteCount / 1024}KB
            """.replaceWhitespaceWithSpace()
        )

        // scaleBitmap returns the input itself when it neither scales nor turns it, so the
        // original is recycled only when a new bitmap was made.
        if (scaledBitmap != originalBitmap) { originalBitmap.recycle() }

        return scaledBitmap
    }

    /**
     * Overloaded decodeBitmap function to handle decoding bitmaps from files
     */
    fun decodeBitmapFromFile(
        imageFile: File
    ): Bitmap {

        // Decode bitmap with inSampleSize set
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        options.inJustDecodeBounds = false

        val originalBitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Calls that pass only a file resolve to this overload rather than the defaulted one. It
        // behaves like maxBytes 0.
        val orientation = ExifInterface(imageFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        val matrix = Matrix()

        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
        }

        return Bitmap.createBitmap(
            originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, false
        )
    }


    /**
     * Attempts to decode a bitmap to a certain percentage and returns the scaled down bitmap.
     *
     * @param input original bitmap
     * @param percentage fraction of the original pixel count to keep
     * @return returns a scaled bitmap
     */
    fun scaleBitmap(input: Bitmap, percentage: Double = 1.0): Bitmap {
        // The percentage is a fraction of the pixel count, so each side scales by its square root:
        // 0.25 gives half the width and half the height.
        return Bitmap.createScaledBitmap(
            input,
            (input.width * sqrt(percentage)).toInt(),
            (input.height * sqrt(percentage)).toInt(),
            false
        )
    }

    /**
     * Attempts to decode a bitmap to a certain resolution and returns the scaled down bitmap. This is a different
     * implementation of the scaleBitmap function that attempts to preserve the ratio of the bitmap
     *
     * @param input original bitmap
     * @param imageFile the file location of a bitmap
     * @param maxBytes the max size of a bitmap, assuming 4 bytes per pixel
     * @return returns a scaled bitmap
     */
    fun scaleBitmap(input: Bitmap, imageFile: String?, maxBytes: Long): Bitmap {

        val realImage: Bitmap = input

        val originalWidth = realImage.width.toDouble()
        val originalHeight = realImage.height.toDouble()

        val currentPixels = (originalWidth * originalHeight)
        // This assumes 4 bytes per pixel; integer division drops any remainder.
        val maxPixels = (maxBytes / 4)
        // Example: 4000 × 3000 (12,000,000 px) with maxBytes 10 MiB gives a factor of about
        // 0.4674, so 1869 × 1402. Flooring keeps the product at or below maxPixels. Within the
        // limit nothing is scaled, and only the rotation below applies.
        val scaleFactor = if (currentPixels <= maxPixels) 1.0 else sqrt(maxPixels / currentPixels)

        val newWidthRaw = originalWidth * scaleFactor
        val newHeightRaw = originalHeight * scaleFactor

        val newWidth = floor(newWidthRaw).toInt()
        val newHeight = floor(newHeightRaw).toInt()

        Timber.i("""
            Scaled bitmap size: $newWidth x $newHeight,
            original size: ${originalWidth.toInt()} x ${originalHeight.toInt()},
            currentPixels: ${currentPixels.toInt()},
            maxPixels: $maxPixels,
            scaled total pixels: ${newWidth * newHeight}
            """.replace(Regex("\\s+"), " ")
        )

        // Scale and rotation go into one matrix, with rotation after scaling, so a single filtered
        // createBitmap produces the result.
        val matrix = Matrix()
        val width: Int = realImage.width
        val height: Int = realImage.height
        if (width != newWidth || height != newHeight) {
            val scaleWidth = newWidth.toFloat() / width
            val scaleHeight = newHeight.toFloat() / height
            matrix.setScale(scaleWidth, scaleHeight)
        }
        // imageFile must be non-null; it is the path EXIF orientation is read from.
        val ei = ExifInterface(imageFile!!)
        val orientation: Int =
            ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
        }
        return Bitmap.createBitmap(realImage, 0, 0, width, height, matrix, true)
    }

    fun convertImageToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // The bitmap is encoded as JPEG at quality 100. Base64.DEFAULT inserts line breaks into
        // the output.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
        val imageBytes: ByteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

}
