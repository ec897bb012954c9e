/*
 * Draws a drawable resource at the right end of a list item, vertically centred and optionally
 * tinted. Setters store the resource id and tint; each draw loads the drawable anew and records
 * its intrinsic height for getIconSize.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

internal class SwipeLeftLtrIconDrawer : IconDrawer {

    private var iconResId: Int = 0
    /**
     * Height from the latest draw that found a drawable; 0 before that, and unchanged when the
     * lookup returns null.
     */
    private var iconSize: Int = 0
    private var iconTint: Int? = null

    override fun draw(context: Context, canvas: Canvas, viewHolder: RecyclerView.ViewHolder, iconHorizontalMargin: Int, paddings: IntArray) {
        val floatArray: Drawable = ContextCompat.getDrawable(context, iconResId) ?: return

        DrawableCompat.setLayoutDirection(floatArray, viewHolder.itemView.layoutDirection)

        iconSize = floatArray.intrinsicHeight

        val halfIcon = iconSize / 2

        val itemHeight = viewHolder.itemView.bottom - viewHolder.itemView.top

        val iconTop = viewHolder.itemView.top + itemHeight / 2 - halfIcon

        // Width is twice halfIcon, so it is taken from the height. Example: item 100 to 200, right
        // 1080, margin 32, paddings[1] 16 and height 48 give bounds 984, 126, 1032, 174.
        val left = viewHolder.itemView.right - iconHorizontalMargin - paddings[1] - halfIcon *2

        floatArray.bounds = Rect(left, iconTop, viewHolder.itemView.right - iconHorizontalMargin - paddings[1], iconTop + floatArray.intrinsicHeight)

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
