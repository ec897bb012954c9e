/*
 * Contract for objects that hold text styling and draw a label on a swiped RecyclerView row.
 * drawText receives the icon size so that the label can be placed beside any icon drawn on the
 * same row.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface

import androidx.recyclerview.widget.RecyclerView

interface TextDrawer {
    fun setText(text: String?)
    fun getText(): String?
    fun setTextColor(color: Int)
    fun getTextColor(): Int
    fun setTextSize(size: Float)
    fun getTextSize(): Float
    fun setTypeFace(typeFace: Typeface?)
    fun getTypeFace(): Typeface?
    fun setTextSizeUnit(size: Int)
    fun getTextSizeUnit(): Int

    fun drawText(
        context: Context,
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        iconHorizontalMargin: Int,
        paddings: IntArray,
        iconSize: Int
    )
}
