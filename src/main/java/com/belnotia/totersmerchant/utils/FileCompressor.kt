package com.belnotia.totersmerchant.utils

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Flowable
import java.io.File
import java.io.IOException
import java.util.Locale

class FileCompressor(context: Context) {

    /**
     * Outputs go under the cache directory's "images" folder and keep the input's name by default,
     * so compressing two same-named files writes to the same path.
     */
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "images"
    private var quality: Int = 100

    /**
     * Compresses a [File] file into a smaller file with less quality
     *
     * @param imageFile The [File] file to compress
     * @param compressedFileName Optional parameter to specify the name of the file to output
     * @return Returns the compressed [File]
     */
    @JvmOverloads
    fun compressToFile(
        imageFile: File,
        compressedFileName: String = imageFile.name
    ): File {
        // The extension is lowercased with a fixed locale so "JPG" matches under any device
        // locale. Unknown extensions fall back to JPEG instead of failing.
        val compressFormat: Bitmap.CompressFormat = when (imageFile.extension.lowercase(Locale.ENGLISH)) {
            "jpg" -> Bitmap.CompressFormat.JPEG
            "png" -> Bitmap.CompressFormat.PNG
            "jpeg" -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.JPEG
        }
        return ImageUtils.compressImage(
            imageFile,
            compressFormat,
            quality,
            destinationDirectoryPath + File.separator + compressedFileName
        )
    }

    /**
     * compresses a [File] file into a smaller file with less quality and returns as a Flowable
     * @param imageFile The [File] file to compress
     */
    fun compressToFileAsFlowable(
        imageFile: File
    ): Flowable<File> = Flowable.defer {
        // Deferring runs the compression on subscription rather than when the Flowable is built.
        // Only an IOException is caught and turned into an error signal.
        try {
            Flowable.just(compressToFile(imageFile))
        } catch (e: IOException) {
            Flowable.error(e)
        }
    }

    /**
     * Compresses a [File] file into a smaller bitmap
     *
     * @param imageFile The [File] file to compress
     */
    fun compressToBitmap(
        imageFile: File
    ): Bitmap {
        // Unlike compressToFile, any other extension throws
        // IllegalArgumentException, which the IOException handler does not catch.
        val compressFormat: Bitmap.CompressFormat = when (imageFile.extension.lowercase(Locale.ENGLISH)) {
            "jpg" -> Bitmap.CompressFormat.JPEG
            "png" -> Bitmap.CompressFormat.PNG
            "jpeg" -> Bitmap.CompressFormat.JPEG
            else -> throw IllegalArgumentException("file must be JPG, JPEG, or PNG")
        }
        val compressedFile: File = ImageUtils.compressImage(
            imageFile,
            compressFormat,
            quality,
            destinationDirectoryPath + File.separator + imageFile.name)

        // The decode applies EXIF rotation. When the input is at most 1 MiB, compressImage returns
        // it unchanged, so the bitmap comes from the original file.
        return ImageUtils.decodeBitmapFromFile(compressedFile)
    }

    /**
     * compresses a [File] file into a smaller compressed bitmap and returns as a Flowable
     * @param imageFile The [File] file to compress
     */
    fun compressToBitmapAsFlowable(
        imageFile: File
    ): Flowable<Bitmap> = Flowable.defer {
        try {
            Flowable.just(compressToBitmap(imageFile))
        } catch (e: IOException) {
            Flowable.error(e)
        }
    }

}
