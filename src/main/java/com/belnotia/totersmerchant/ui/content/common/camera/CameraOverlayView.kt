/*
 * Darkens a camera preview everywhere except a clear rectangular window, and maps that window onto
 * other rectangles. onMeasure works out the window (clippedRect) from the measured size, the four
 * inner paddings and the aspectX:aspectY ratio read from XML attributes. onDraw then shades the
 * area outside the window and strokes a border around it. The getters and both
 * getTargetRegionForRect overloads read the same rectangles, so they hold meaningful values only
 * after a measure pass.
 */
package com.belnotia.totersmerchant.ui.content.common.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.utils.extensions.dpToPx
import timber.log.Timber

class CameraOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * One Paint serves both the fill and the stroke pass, so onDraw sets style and color again
     * before each use.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Full measured bounds with the origin at 0,0, rewritten on every onMeasure.
     */
    private var initialRect = RectF()
    /**
     * The clear window in view pixels, read by onDraw, targetRegion and getTargetRegionForRect.
     */
    private var clippedRect = RectF()
    private var clippedPath = Path()

    private var innerLeftPadding = 0f
    private var innerTopPadding = 0f
    private var innerRightPadding = 0f
    private var innerBottomPadding = 0f
    /**
     * If either aspect component is 0, aspect fitting is skipped and the window fills the padded
     * area.
     */
    private var aspectX = 0
    private var aspectY = 0
    private var borderColor = Color.RED
    private var borderWidth = 0f

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CameraOverlayView, defStyleAttr, 0)

        innerLeftPadding = a.getDimension(R.styleable.CameraOverlayView_innerLeftPadding, 0f)
        innerTopPadding = a.getDimension(R.styleable.CameraOverlayView_innerTopPadding, 0f)
        innerRightPadding = a.getDimension(R.styleable.CameraOverlayView_innerRightPadding, 0f)
        innerBottomPadding = a.getDimension(R.styleable.CameraOverlayView_innerBottomPadding, 0f)
        aspectX = a.getInteger(R.styleable.CameraOverlayView_aspectX, 0)
        aspectY = a.getInteger(R.styleable.CameraOverlayView_aspectY, 0)
        borderColor = a.getColor(R.styleable.CameraOverlayView_borderColor, Color.RED)
        // Defaults to 5 dp converted to pixels; a width of 0 or less skips the border.
        borderWidth = a.getDimension(R.styleable.CameraOverlayView_borderWidth, context.dpToPx(5).toFloat())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        initialRect.left = 0f
        initialRect.top = 0f
        initialRect.right = width.toFloat()
        initialRect.bottom = height.toFloat()

        // Pixels available per aspect unit on each axis; min picks the limiting axis. Example: a
        // 1000x800 view, no padding, aspect 4:3 gives factors 250 and 266.67, min 250, so the
        // target is 1000x750.
        val maxWidthAspectRatio = if (aspectX != 0) (initialRect.width() - innerLeftPadding - innerRightPadding) / aspectX else 0f
        val maxHeightAspectRatio = if (aspectY != 0) (initialRect.height() - innerTopPadding - innerBottomPadding) / aspectY else 0f

        var newAspectRatio = Math.min(maxWidthAspectRatio, maxHeightAspectRatio)
        var targetWidth = aspectX * newAspectRatio
        var targetHeight = aspectY * newAspectRatio

        // Reached when an aspect component is 0, because its factor is then 0, or when the padding
        // leaves no room.
        if (targetWidth == 0f || targetHeight == 0f) {
            targetWidth = initialRect.width() - innerLeftPadding - innerRightPadding
            targetHeight = initialRect.height() - innerTopPadding - innerBottomPadding
        }

        Timber.d("targetWidth=$targetWidth, targetHeight=$targetHeight")

        clippedRect.left = innerLeftPadding + ((initialRect.width() - innerLeftPadding - innerRightPadding - targetWidth) / 2)
        clippedRect.top = innerTopPadding + ((initialRect.height() - innerTopPadding - innerBottomPadding - targetWidth) / 2)

        // Centres the window inside the padded area; the 1000x800 example gives left 0 and top
        // (800-750)/2 = 25, so the window is 0,25,1000,775.
        clippedRect.left = innerLeftPadding + ((initialRect.width() - innerLeftPadding - innerRightPadding - targetWidth) / 2)
        clippedRect.top = innerTopPadding + ((initialRect.height() - innerTopPadding - innerBottomPadding - targetHeight) / 2)

        clippedRect.right = clippedRect.left + targetWidth
        clippedRect.bottom = clippedRect.top + targetHeight

        Timber.d("initial rect is $initialRect")
        Timber.d("clipped rect is $clippedRect")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        clippedPath.reset()
        clippedPath.addRect(clippedRect, Path.Direction.CCW)

        // clipOutPath on API 26 and later and a DIFFERENCE clip before that both exclude the
        // window from the fill drawn next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clippedPath)
        } else {
            canvas.clipPath(clippedPath, Region.Op.DIFFERENCE)
        }

        paint.style = Paint.Style.FILL
        // Partly transparent black, so the preview stays visible under the shade.
        paint.color = Color.parseColor("#BB000000")
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // The clip is still active here, so only the half of the stroke outside the window edge
        // shows.
        if (borderWidth > 0f) {
            paint.strokeWidth = borderWidth
            paint.style = Paint.Style.STROKE
            paint.color = borderColor
            canvas.drawRect(clippedRect, paint)
        }
    }

    /**
     * Returns the live clippedRect object, so a caller that edits it changes what is drawn.
     */
    val targetRegion: RectF
        get() = clippedRect

    /**
     * Scales each window edge by its fraction of the view size into rect and offsets it by rect's
     * origin. Example: window 0,25,1000,775 in a 1000x800 view with rect 0,0,2000,1600 gives
     * 0,50,2000,1550, with edges truncated by toInt.
     */
    fun getTargetRegionForRect(rect: Rect): Rect {
        return Rect(
            (rect.left + (rect.width() * clippedRect.left / width)).toInt(),
            (rect.top + (rect.height() * clippedRect.top / height)).toInt(),
            (rect.left + (rect.width() * clippedRect.right / width)).toInt(),
            (rect.top + (rect.height() * clippedRect.bottom / height)).toInt()
        )
    }

    /**
     * Same mapping in floats, without truncation.
     */
    fun getTargetRegionForRect(rect: RectF): RectF {
        return RectF(
            rect.left + (rect.width() * clippedRect.left / width),
            rect.top + (rect.height() * clippedRect.top / height),
            rect.left + (rect.width() * clippedRect.right / width),
            rect.top + (rect.height() * clippedRect.bottom / height)
        )
    }

    /**
     * The live initialRect, holding the full view bounds from the last measure.
     */
    val originalRegion: RectF
        get() = initialRect
}
