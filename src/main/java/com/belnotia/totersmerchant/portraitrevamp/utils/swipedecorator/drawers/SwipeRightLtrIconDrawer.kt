/*
 * Draws a drawable resource at the left end of a list item, vertically centred and optionally
 * tinted. Setters store the resource id and tint; each draw loads the drawable anew and records
 * its intrinsic height for getIconSize.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

internal class SwipeRightLtrIconDrawer : IconDrawer {
    private var iconResId: Int = 0
    /**
     * Height from the latest draw that found a drawable; 0 before that, and unchanged when the
     * lookup returns null.
     */
    private var iconSize: Int = 0
    private var iconTint: Int? = null

    override fun draw(context: Context, canvas: Canvas, viewHolder: RecyclerView.ViewHolder, iconHorizontalMargin: Int, paddings: IntArray) {
        val floatArray = ContextCompat.getDrawable(context, iconResId) ?: return

        DrawableCompat.setLayoutDirection(floatArray, viewHolder.itemView.layoutDirection)

        iconSize = floatArray.intrinsicHeight

        val halfIcon = iconSize / 2

        val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top

        val iconTop = viewHolder.itemView.top + itemHeight / 2 - halfIcon

        // Unlike the other icon drawers, the width comes from intrinsicWidth. Example: item left
        // 0, margin 32, paddings[1] 16, a 40 by 48 drawable and item 100 to 200 give 48, 126, 88,
        // 174.
        floatArray.bounds = Rect(viewHolder.itemView.left + iconHorizontalMargin + paddings[1], iconTop,
                viewHolder.itemView.left + iconHorizontalMargin + paddings[1] + floatArray.intrinsicWidth,
                iconTop + floatArray.intrinsicHeight)

        if (iconTint != null) {
            floatArray.setColorFilter(iconTint!!, PorterDuff.Mode.SRC_IN)
        }

        floatArray.draw(canvas)
    }

    override fun setIconResId(iconResId: Int) {
        this.iconResId = iconResId
    }

    override fun getIconResId(): Int {
        return iconResId
    }

    override fun getIconSize(): Int {
        return iconSize
    }

    override fun setIconTint(iconTint: Int?) {
        this.iconTint = iconTint
    }

    override fun getIconTint(): Int? = iconTint
}
