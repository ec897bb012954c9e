/*
 * Draws a label on a list item, right-aligned so it ends just left of the icon slot at the item's
 * right end. Setters store the text and its style. Each draw builds a new paint from them, so
 * changes apply on the next draw, and the icon size arrives as a parameter.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue

import androidx.recyclerview.widget.RecyclerView

internal class SwipeLeftLtrTextDrawer : TextDrawer {

    private var text: String? = null
    private var textSizeUnit: Int = 0
    private var textSize: Float = 0.toFloat()
    private var textColor: Int = 0
    private var typeFace: Typeface? = null

    override fun drawText(context: Context, canvas: Canvas, viewHolder: RecyclerView.ViewHolder, iconHorizontalMargin: Int, paddings: IntArray, iconSize: Int) {
        // Null, empty or whitespace-only text draws nothing; the text!! below relies on this
        // check.
        if (text.isNullOrBlank()) {
            return
        }

        val textPaint = TextPaint()
        textPaint.isAntiAlias = true
        textPaint.textSize = TypedValue.applyDimension(textSizeUnit, textSize,
                context.resources.displayMetrics)
        textPaint.color = textColor
        textPaint.typeface = typeFace

        val textWidth = textPaint.measureText(text)

        val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top

        // Baseline sits half the pixel text size below the item's centre: top 100, height 100 and
        // size 42 px give 171.
        val vMargin = ((viewHolder.itemView.top + itemHeight / 2.0) + textPaint.textSize / 2).toInt()

        val right = viewHolder.itemView.right - iconHorizontalMargin - paddings[1] - iconSize

        // right equals the item's right only when margin, paddings[1] and iconSize sum to zero;
        // otherwise half the margin separates text and icon. Example: 1080-32-16-48 = 984, so 120
        // px of text starts at 984-120-16 = 848.
        val margin = if (right == viewHolder.itemView.right) iconHorizontalMargin else iconHorizontalMargin / 2

        canvas.drawText(text!!, right - textWidth - margin, vMargin.toFloat(), textPaint)

    }

    override fun setText(text: String?) {
        this.text = text
    }

    override fun getText(): String? {
        return text
    }

    override fun setTextSizeUnit(size: Int) {
        this.textSizeUnit = size
    }

    override fun getTextSizeUnit(): Int {
        return textSizeUnit
    }

    override fun setTextSize(size: Float) {
        textSize = size
    }

    override fun getTextSize(): Float {
        return textSize
    }

    override fun setTextColor(color: Int) {
        textColor = color
    }

    override fun getTextColor(): Int {
        return textColor
    }

    override fun setTypeFace(typeFace: Typeface?) {
        this.typeFace = typeFace
    }

    override fun getTypeFace(): Typeface? {
        return typeFace
    }
}
