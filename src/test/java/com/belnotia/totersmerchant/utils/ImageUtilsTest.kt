/*
 * One Robolectric test of FileCompressor: a noisy JPEG written at top quality with an EXIF
 * rotate-90 tag must come out with width and height swapped, that is, turned upright and not
 * scaled.
 */
package com.belnotia.totersmerchant.utils

import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.IIOImage
import javax.imageio.ImageIO
import javax.imageio.ImageWriteParam
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageUtilsTest {

    /** A photo the camera saved turned (EXIF: 90°), over 1 MiB yet within the pixel limit, is compressed upright. */
    @Test
    fun aTurnedPhotoWithinThePixelLimitComesOutUpright() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "turned.jpg")
        // A fixed seed gives the same noise each run; noise hardly compresses, which pushes the
        // file past 1 MiB.
        val random = Random(1)
        val pixels = BufferedImage(1200, 1000, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 1200) for (y in 0 until 1000) pixels.setRGB(x, y, random.nextInt())
        val writer = ImageIO.getImageWritersByFormatName("jpg").next()
        val best = writer.defaultWriteParam.apply { compressionMode = ImageWriteParam.MODE_EXPLICIT; compressionQuality = 1f }
        ImageIO.createImageOutputStream(photo).use { writer.output = it; writer.write(null, IIOImage(pixels, null, null), best) }
        // The orientation is set after the pixels are written; saveAttributes rewrites the file
        // with it.
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }

        val compressed = FileCompressor(app).compressToFile(photo)
        // Reads only the size, without decoding the pixels.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(compressed.path, size)
        // 1200 wide by 1000 high turned 90° is 1000 by 1200.
        assertEquals(listOf(1000, 1200), listOf(size.outWidth, size.outHeight))
    }
}
