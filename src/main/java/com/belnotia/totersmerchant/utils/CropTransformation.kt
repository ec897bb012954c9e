/*
 * Glide transformation that fills a box of the given size by scaling the source until it covers
 * the box, then crops the overflow on the sides chosen by CropType. transform converts the dp
 * sizes to pixels and stores them in width and height, and getLeft and getTop read those fields,
 * so they depend on transform running first. Equality, hash and disk cache key all use the dp
 * sizes and the crop type, so Glide can reuse results for matching transformations.
 */
package com.belnotia.totersmerchant.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.belnotia.totersmerchant.utils.extensions.dpToPx
import java.security.MessageDigest
import kotlin.math.max

class CropTransformation(
    private val context: Context,
    private var width: Int,
    private var height: Int,
    val cropType: CropType = CropType.CENTER
) : BitmapTransformation() {
    /**
     * Stable copies of the constructor sizes. transform overwrites width and height with pixel
     * values, so keys and equality must use these.
     */
    private val widthDp = width
    private val heightDp = height
    companion object {
        private const val VERSION = 1
        private const val ID = "com.belnotia.totersmerchant.utils.CropTransformation.$VERSION"
    }
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A size of zero means the source bitmap's size; otherwise the size is in dp
        width = if (widthDp == 0) toTransform.width else context.dpToPx(widthDp)
        height = if (heightDp == 0) toTransform.height else context.dpToPx(heightDp)
        val config = (toTransform.config ?: Bitmap.Config.ARGB_8888)
        val bitmap = pool.get(width, height, config)
        bitmap.setHasAlpha(true)
        // Taking the larger ratio makes the image cover the box. For a 100×100 box and a 200×100
        // source, scale is max(0.5, 1.0) = 1 and the drawn size is 200×100. CENTER then gives left
        // = (100 − 200) / 2 = −50, which cuts 50 px from each side.
        val scale = max(width / toTransform.width.toFloat(), height / toTransform.height.toFloat())
        val scaledWidth = scale * toTransform.width
        val scaledHeight = scale * toTransform.height
        val left = getLeft(scaledWidth)
        val top = getTop(scaledHeight)
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        setCanvasBitmapDensity(toTransform, bitmap)
        Canvas(bitmap).drawBitmap(toTransform, null, targetRect, null)
        return bitmap
    }
    private fun setCanvasBitmapDensity(toTransform: Bitmap, canvasBitmap: Bitmap) {
        canvasBitmap.density = toTransform.density
    }

    private fun getTop(scaledHeight: Float) = when (cropType) {
        CropType.TOP, CropType.TOP_LEFT, CropType.TOP_RIGHT -> 0f
        CropType.LEFT, CropType.RIGHT, CropType.CENTER -> (height - scaledHeight) / 2
        CropType.BOTTOM_LEFT, CropType.BOTTOM_RIGHT, CropType.BOTTOM -> height - scaledHeight
    }
    private fun getLeft(scaledWidth: Float) = when (cropType) {
        CropType.LEFT, CropType.BOTTOM_LEFT, CropType.TOP_LEFT -> 0f
        CropType.RIGHT, CropType.TOP_RIGHT, CropType.BOTTOM_RIGHT -> width - scaledWidth
        CropType.CENTER, CropType.TOP, CropType.BOTTOM -> (width - scaledWidth) / 2
    }
    override fun equals(other: Any?): Boolean {
        return other is CropTransformation && other.widthDp == widthDp && other.heightDp == heightDp && other.cropType == cropType
    }
    override fun hashCode(): Int {
        return 1350194014 + widthDp * 100000 + heightDp * 1000 + cropType.ordinal * 10
    }
    /**
     * ID carries VERSION, so raising VERSION changes every key and stops Glide from reusing disk
     * results made by older drawing code.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + widthDp + heightDp + cropType).toByteArray(Key.CHARSET))
    }
    override fun toString(): String {
        return "CropTransformation(width=$width, height=$height, cropType=$cropType)"
    }
    enum class CropType {
        TOP, TOP_LEFT, TOP_RIGHT, LEFT, CENTER, RIGHT, BOTTOM, BOTTOM_LEFT, BOTTOM_RIGHT
    }
}
