package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a swipe label beside an icon; iconSize is the space kept for the icon, 0 for none.
 */
interface TextDrawer {
    var text: String?
    var textColor: Int
    var textSize: Float
    var typeFace: Typeface?
    var textSizeUnit: Int

    fun drawText(
        context: Context,
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        iconHorizontalMargin: Int,
        paddings: IntArray,
        iconSize: Int
    )
}
