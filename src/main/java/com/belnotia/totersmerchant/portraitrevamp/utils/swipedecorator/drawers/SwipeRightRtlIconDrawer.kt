/*
 * Draws an icon at the right edge of a swiped RecyclerView row, centred vertically and inset from
 * the right by a margin plus paddings[1]. The setters store the resource id and an optional tint.
 * draw loads the drawable, records its height as iconSize, then sets its bounds, tints it and
 * paints it. A text drawer can read iconSize afterwards to place its label beside the icon.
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

internal class SwipeRightRtlIconDrawer : IconDrawer {
    private var iconSize: Int = 0
    private var iconResId: Int = 0
    private var iconTint: Int? = null

    override fun getIconSize(): Int = iconSize
    override fun setIconResId(iconResId: Int) { this.iconResId = iconResId }
    override fun getIconResId(): Int = iconResId
    override fun setIconTint(iconTint: Int?) { this.iconTint = iconTint }
    override fun getIconTint(): Int? = iconTint

    override fun draw(
        context: Context,
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        iconHorizontalMargin: Int,
        paddings: IntArray
    ) {
        // If the resource cannot be resolved, nothing is drawn and iconSize keeps its previous
        // value.
        val drawable: Drawable = ContextCompat.getDrawable(context, iconResId) ?: return
        DrawableCompat.setLayoutDirection(drawable, viewHolder.itemView.layoutDirection)
        iconSize = drawable.intrinsicHeight
        val halfIcon = iconSize / 2
        // For example, a row from top 100 to bottom 200 with a 24px-high icon gives top = 100 + 50
        // - 12 = 138, which centres the icon.
        val top =
            viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - halfIcon

        // Set the bounds for the drawable
        drawable.bounds = Rect(
            viewHolder.itemView.right - iconHorizontalMargin - paddings[1] - drawable.intrinsicWidth,
            top,
            viewHolder.itemView.right - iconHorizontalMargin - paddings[1],
            top + drawable.intrinsicHeight
        )
        if (iconTint != null) {
            // SRC_IN replaces the icon's colours with the tint but keeps its alpha shape.
            drawable.setColorFilter(iconTint!!, PorterDuff.Mode.SRC_IN)
        }

        // Draw the drawable on the canvas
        drawable.draw(canvas)
    }
}
