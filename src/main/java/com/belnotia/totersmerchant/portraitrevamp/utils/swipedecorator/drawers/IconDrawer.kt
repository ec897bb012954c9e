/*
 * Contract for placing a drawable icon beside a list item during a swipe; resource, tint and the
 * size measured while drawing are held between calls.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

internal interface IconDrawer {
    fun draw(
        context: Context, canvas: Canvas, viewHolder: RecyclerView.ViewHolder,
        iconHorizontalMargin: Int, paddings: IntArray
    )

    fun setIconResId(iconResId: Int)
    fun getIconResId(): Int
    fun getIconSize(): Int
    fun setIconTint(iconTint: Int?)
    fun getIconTint(): Int?
}
