/*
 * Builds a printable bag label bitmap. A QR code encoding the order code and bag number is drawn
 * onto a background drawable, four text lines are stamped above it, and the result is turned a
 * quarter turn. generateQrCode drives the pipeline and feeds each step's bitmap into the next:
 * createQRCode renders the code onto the background, each addTextToLabel call returns a fresh
 * copy, and rotateBitmap runs last. If the code or background cannot be built, the result is null.
 */
package com.belnotia.totersmerchant.utils.printer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.utils.ScreenUtils

object QrCodeUtil {

    fun generateQrCode(
        context: Context,
        orderCode: String,
        clientName: String,
        bagNumber: Int,
        orderDate: String
    ): Bitmap? {
        return try {
            val hintMap = HashMap<EncodeHintType, Any>()
            // Level H is ZXing's highest error correction, so the code still scans with roughly
            // 30% of it damaged or covered.
            hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            // The payload is the order code and bag number joined by a dash: order A12, bag 3
            // encodes "A12-3". The same text is printed as the second line below.
            var bitmap = createQRCode(
                context,
                "$orderCode-${bagNumber}",
                "UTF-8",
                hintMap
            )
            // Lines are drawn at baselines PxToDp 26, 54, 80 and 122, all above the code, which
            // createQRCode places from PxToDp 142. A null from createQRCode ends the method with
            // null here.
            bitmap = addTextToLabel(
                bitmap ?: return null,
                context.getString(R.string.order_number),
                Color.WHITE,
                ScreenUtils.PxToDp(context, 15).toFloat(),
                true,
                ScreenUtils.PxToDp(context, 26).toFloat()
            )
            bitmap = addTextToLabel(
                bitmap,
                "$orderCode-${bagNumber}",
                Color.WHITE,
                ScreenUtils.PxToDp(context, 22).toFloat(),
                true,
                ScreenUtils.PxToDp(context, 54).toFloat()
            )
            bitmap = addTextToLabel(
                bitmap,
                orderDate,
                Color.WHITE,
                ScreenUtils.PxToDp(context, 13).toFloat(),
                true,
                ScreenUtils.PxToDp(context, 80).toFloat()
            )
            // The client name is the only black line; the three lines above it are white.
            bitmap = addTextToLabel(
                bitmap,
                clientName,
                Color.BLACK,
                ScreenUtils.PxToDp(context, 22).toFloat(),
                true,
                ScreenUtils.PxToDp(context, 122).toFloat()
            )

            // Android rotates positive degrees clockwise, so the returned bitmap has its width and
            // height swapped relative to the unrotated label.
            bitmap = rotateBitmap(bitmap, 90f)

            bitmap

        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Draws the QR code, horizontally centred, onto a bitmap made from the background drawable and
     * returns that bitmap. The code's side is the background's intrinsic width minus
     * PxToDp(context, 80). With a 400-wide background and an offset of 80, the code is 320 square
     * and drawn at x = 40. Any exception, including one from a missing background hitting the !!
     * checks, is logged and returns null.
     */
    private fun createQRCode(
        context: Context,
        qrCodeData: String,
        charset: String,
        hintMap: Map<EncodeHintType, *>,
    ): Bitmap? {
        return try {
            val backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.qr_code_background_svg)
            val backgroundBitmap = backgroundDrawable?.let { drawableToBitmap(it, it.intrinsicWidth, it.intrinsicHeight) }

            val widthBackground = backgroundDrawable?.intrinsicWidth!!
            val heightQrCode = widthBackground - ScreenUtils.PxToDp(context,80)

            //generating code matrix via zxing
            val qrCodeWriter = MultiFormatWriter()
            // The data is encoded to bytes in the given charset and decoded back as UTF-8, so with
            // the "UTF-8" passed by generateQrCode the text is unchanged.
            val byteMatrix = qrCodeWriter.encode(
                String(
                    qrCodeData.toByteArray(charset(charset)),
                    Charsets.UTF_8
                ),
                BarcodeFormat.QR_CODE,
                heightQrCode,
                heightQrCode,
                hintMap
            )

            //making bitmap of code
            val matrixWidth = byteMatrix.width
            // Size is read back from the matrix because ZXing can return a larger matrix than
            // requested when the code needs more room.
            val matrixHeight = byteMatrix.height
            val pixels = IntArray(matrixWidth * matrixHeight)
            for (y in 0 until matrixHeight) {
                // Pixels are stored row by row: module (x, y) goes to index y * width + x,
                // matching the stride passed to setPixels.
                val offset = y * matrixWidth
                for (x in 0 until matrixWidth) {
                    pixels[offset + x] =
                        if (byteMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }
            val qrCodeBitmap = Bitmap.createBitmap(
                matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888
            )
            qrCodeBitmap.setPixels(
                pixels,
                0,
                matrixWidth,
                0,
                0,
                matrixWidth,
                matrixHeight
            )

            // The canvas draws into backgroundBitmap itself, so the returned background carries
            // the code.
            val canvas = backgroundBitmap?.let { Canvas(it) }
            val x = (backgroundBitmap?.width!! - qrCodeBitmap.width) / 2
            canvas?.drawBitmap(qrCodeBitmap, x.toFloat(), ScreenUtils.PxToDp(context,142).toFloat(), null)

            backgroundBitmap
        } catch (e: Exception) {
            e.message?.let {
                Log.e("QrGenerate", it)
            }
            null
        }
    }

    private fun rotateBitmap(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply {
            postRotate(degrees)
        }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Returns a mutable copy with one line of text centred horizontally and leaves the input
     * unchanged. marginTop is the y of the text's baseline, not its top. For example, a 300-wide
     * bitmap with text bounds 200 wide gives x = 50.
     */
    private fun addTextToLabel(
        bitmap: Bitmap,
        gText: String,
        textColor: Int,
        textSize: Float,
        isBold: Boolean,
        marginTop: Float
    ): Bitmap {
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        val resultBitmap = bitmap.copy(config, true)
        val canvas = Canvas(resultBitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = textColor
        paint.textSize = textSize

        if (isBold) {
            paint.typeface = Typeface.create("noto_sans_semi_bold.ttf", Typeface.BOLD)
        } else {
            paint.typeface = Typeface.create("noto_sans_regular.ttf", Typeface.NORMAL)
        }

        val textBounds = Rect()
        paint.getTextBounds(gText, 0, gText.length, textBounds)

        // Text wider than the label is scaled down to 90% of the label width: size 22 drawn 330
        // wide on a 300-wide label becomes 18.
        if (textBounds.width() > bitmap.width) {
            paint.textSize = textSize * bitmap.width * 0.9f / textBounds.width()
            paint.getTextBounds(gText, 0, gText.length, textBounds)
        }

        val x = (resultBitmap.width - textBounds.width()) / 2

        canvas.drawText(gText, x.toFloat(), marginTop, paint)

        return resultBitmap
    }

    /**
     * If the drawable is a BitmapDrawable holding a bitmap, that bitmap itself is returned.
     * Otherwise the drawable is stretched into a new ARGB_8888 bitmap of the given size, falling
     * back to 1x1 when either side is zero or negative.
     */
    fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap {
        var bitmap: Bitmap? = null
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                return drawable.bitmap
            }
        }
        bitmap = if (width <= 0 || height <= 0) {
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888) // Single color bitmap will be created of 1x1 pixel
        } else {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas);
        return bitmap;
    }
}
