/*
 * Draws a one-line label on a swiped row, right-aligned so that it ends to the left of the icon
 * drawn beside it. The setters store the style fields. drawText builds a new TextPaint from them
 * on each call, turning textSize into pixels with textSizeUnit.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

class SwipeRightRtlTextDrawer : TextDrawer {
    private var text: String? = null
    private var textColor: Int = 0
    private var textSize: Float = 0F
    private var textSizeUnit: Int = 0
    private var typeFace: Typeface? = null

    override fun setText(text: String?) { this.text = text }
    override fun getText(): String? = text
    override fun setTextColor(color: Int) { textColor = color }
    override fun getTextColor(): Int = textColor
    override fun setTextSize(size: Float) { textSize = size }
    override fun getTextSize(): Float = textSize
    override fun setTextSizeUnit(size: Int) { textSizeUnit = size }
    override fun getTextSizeUnit(): Int = textSizeUnit
    override fun setTypeFace(typeFace: Typeface?) { this.typeFace = typeFace }
    override fun getTypeFace(): Typeface? = typeFace

    override fun drawText(
        context: Context,
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        iconHorizontalMargin: Int,
        paddings: IntArray,
        iconSize: Int
    ) {
        // Null, empty or whitespace-only text draws nothing.
        if (text.isNullOrBlank()) return

        val textPaint = TextPaint().also {
            it.isAntiAlias = true
            // textSizeUnit is a TypedValue unit such as COMPLEX_UNIT_SP, and 0 means
            // COMPLEX_UNIT_PX, so an unset unit leaves the size in raw pixels.
            it.textSize = TypedValue.applyDimension(
                textSizeUnit,
                textSize,
                context.resources.displayMetrics
            )
            it.color = textColor
            it.typeface = typeFace
        }

        // The x position is the right edge minus textWidth, the margin, paddings[1] and iconSize,
        // minus a further half-margin gap only when iconSize > 0. For example, right 1000, width
        // 200, margin 32, padding 16 and icon 24 give 1000-200-32-16-24-16 = 712.
        val textWidth = textPaint.measureText("$text")
        val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top
        // The baseline sits half a text size below the row's centre, which roughly centres the
        // glyphs; a centre of 150 and a size of 40 give y = 170.
        val textY = (viewHolder.itemView.top + itemHeight / 2.0 + textPaint.textSize / 2).toInt()

        // Draw the text at the calculated position
        canvas.drawText(
            "$text",
            viewHolder.itemView.right - textWidth -
                    iconHorizontalMargin - paddings[1] - iconSize.toFloat() -
                    if (iconSize > 0) {
                        (iconHorizontalMargin / 2).toFloat()
                    } else {
                        0f
                    },
            textY.toFloat(),
            textPaint
        )
    }
}
