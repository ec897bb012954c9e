/*
 * Fills a list item's area with a rounded rectangle in the stored colour, clipped to the item. It
 * is inset by paddings[0] at the top, paddings[2] at the bottom and paddings[1] at the right, the
 * same geometry as SwipeLeftRtlBackgroundDrawer.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

internal class SwipeRightRtlBackgroundDrawer : BackgroundDrawer {
    private var backgroundColor: Int = 0

    override fun drawBackground(canvas: Canvas, viewHolder: RecyclerView.ViewHolder, cornerRadius: Float, paddings: IntArray) {
         // The clip is not saved or restored here, so it stays on the canvas for later drawing.
         canvas.clipRect(Rect(viewHolder.itemView.right - viewHolder.itemView.measuredWidth,
                 viewHolder.itemView.top,
                 viewHolder.itemView.right,
                 viewHolder.itemView.bottom))

         val shapeDrawable = GradientDrawable()

        shapeDrawable.setColor(backgroundColor)

        // The right edge is inset by paddings[1] from the clip, so the right corners stay
        // rounded.
        shapeDrawable.bounds = Rect(viewHolder.itemView.right - viewHolder.itemView.measuredWidth,
                viewHolder.itemView.top + paddings[0],
                viewHolder.itemView.right - paddings[1],
                viewHolder.itemView.bottom - paddings[2])

        // Example: right 1080, width 1080, item 100 to 200 and paddings 8, 16, 8 give bounds 0,
        // 108, 1064, 192, with all corners sharing one radius.
        shapeDrawable.cornerRadii = floatArrayOf(cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius)

        shapeDrawable.draw(canvas)
    }

    override fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    override fun getBackgroundColor(): Int {
        return backgroundColor
    }
}
