/*
 * Contract for drawing a coloured swipe background behind a list item's view; the colour is set
 * and read separately from drawing.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

internal interface BackgroundDrawer {
    fun drawBackground(
        canvas: Canvas, viewHolder: RecyclerView.ViewHolder,
        cornerRadius: Float, paddings: IntArray
    )

    fun setBackgroundColor(color: Int)
    fun getBackgroundColor(): Int
}
