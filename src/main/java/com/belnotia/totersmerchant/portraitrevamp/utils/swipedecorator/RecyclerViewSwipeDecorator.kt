/*
 * Draws swipe feedback under one row in a single call. A Builder builds the decorator from the
 * swipe arguments, and its setters fill the background, icon and text drawers for either swipe
 * direction. create hands the decorator back, and decorate paints the chosen direction's
 * background, then its icon, then its label. The layout direction fixes the drawers once, in the
 * constructor, so Builder settings reach the drawers for that direction. The corner radius, icon
 * margin and paddings are shared by both directions.
 */
package com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator

import android.graphics.Canvas
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.BackgroundDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.IconDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeLeftLtrIconDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeLeftLtrTextDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeLeftRtlBackgroundDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeLeftRtlIconDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeLeftRtlTextDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightLtrBackgroundDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightLtrIconDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightLtrTextDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightRtlBackgroundDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightRtlIconDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.SwipeRightRtlTextDrawer
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.drawers.TextDrawer

/**
 * Paints the background, icon and label uncovered by a swiped row, under the row. The "right"
 * settings are the swipe towards the layout's end and the "left" ones the swipe towards its
 * start, so a right-to-left layout shows them mirrored: the left-anchored drawers paint a row
 * moving right, the right-anchored ones a row moving left.
 */
class RecyclerViewSwipeDecorator private constructor(
    private val canvas: Canvas,
    private val recyclerView: RecyclerView,
    private val viewHolder: RecyclerView.ViewHolder,
    private val dX: Float,
    private val actionState: Int
) {
    /**
     * Read once at construction, so a later layout direction change does not swap the drawers of
     * this instance.
     */
    private val isRtl = recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * In a left-to-right list these are the right-swipe drawers, in a right-to-left list their
     * mirrored versions. Every right-side Builder setter writes to these objects.
     */
    private val swipeRight = Side(
        if (isRtl) SwipeRightRtlBackgroundDrawer() else SwipeRightLtrBackgroundDrawer(),
        if (isRtl) SwipeRightRtlIconDrawer() else SwipeRightLtrIconDrawer(),
        if (isRtl) SwipeRightRtlTextDrawer() else SwipeRightLtrTextDrawer()
    )
    private val swipeLeft = Side(
        if (isRtl) SwipeRightLtrBackgroundDrawer() else SwipeLeftRtlBackgroundDrawer(),
        if (isRtl) SwipeLeftRtlIconDrawer() else SwipeLeftLtrIconDrawer(),
        if (isRtl) SwipeLeftRtlTextDrawer() else SwipeLeftLtrTextDrawer()
    )

    /**
     * In pixels; it stays 0 unless the Builder's addCornerRadius sets it.
     */
    private var cornerRadius = 0f
    /**
     * 16dp converted to pixels and truncated by toInt: density 2.625 gives 42, density 1.5 gives
     * 24.
     */
    private var iconHorizontalMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, recyclerView.context.resources.displayMetrics
    ).toInt()
    /**
     * Three paddings handed unchanged to every drawer call; nothing in this class writes them, so
     * they stay 0.
     */
    private val paddings = intArrayOf(0, 0, 0)

    /**
     * Groups the three drawers of one swipe direction so that decorate can pick them as a unit.
     */
    private class Side(val background: BackgroundDrawer, val icon: IconDrawer, val text: TextDrawer)

    /**
     * Draws only while a row is being swiped and has moved; a row moving right shows the side
     * that uncovers its left edge.
     */
    fun decorate() {
        // Idle and drag states draw nothing, and neither does a swiped row with no offset.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) return
        val movingRight = dX > 0
        // Worked cases: left-to-right with dX=30 gives true != false, so swipeRight; right-to-left
        // with dX=30 gives true != true, so swipeLeft; right-to-left with dX=-30 gives false !=
        // true, so swipeRight.
        val side = if (movingRight != isRtl) swipeRight else swipeLeft
        val context = recyclerView.context
        // The save and restore pair undoes any clip or transform the drawers apply, so later
        // drawing on this canvas is unaffected.
        canvas.save()
        side.background.drawBackground(canvas, viewHolder, cornerRadius, paddings)
        // An icon whose resource id is 0 is skipped.
        if (side.icon.getIconResId() != 0) {
            side.icon.draw(context, canvas, viewHolder, iconHorizontalMargin, paddings)
        }
        // The text drawer gets the icon size only when an icon is drawn; otherwise it gets 0.
        val iconSize = if (side.icon.getIconResId() != 0) side.icon.getIconSize() else 0
        side.text.drawText(context, canvas, viewHolder, iconHorizontalMargin, paddings, iconSize)
        canvas.restore()
    }

    class Builder(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        @Suppress("UNUSED_PARAMETER") dY: Float,
        actionState: Int,
        @Suppress("UNUSED_PARAMETER") isCurrentlyActive: Boolean
    ) {
        /**
         * The decorator is built at once, so isRtl and the drawers are fixed before any setter
         * runs. Each setter changes this same instance and returns the Builder for chaining.
         */
        private val decorator = RecyclerViewSwipeDecorator(canvas, recyclerView, viewHolder, dX, actionState)
        private val context = recyclerView.context

        fun addSwipeRightBackgroundColor(color: Int) = apply { decorator.swipeRight.background.setBackgroundColor(color) }
        fun addSwipeRightActionIcon(drawableId: Int) = apply { decorator.swipeRight.icon.setIconResId(drawableId) }
        fun setSwipeRightActionIconTint(color: Int) = apply { decorator.swipeRight.icon.setIconTint(color) }
        fun addSwipeRightLabel(label: String) = apply { decorator.swipeRight.text.setText(label) }
        fun setSwipeRightLabelColor(color: Int) = apply { decorator.swipeRight.text.setTextColor(color) }
        fun setSwipeRightLabelTypeface(typeface: Typeface?) = apply { decorator.swipeRight.text.setTypeFace(typeface) }
        /**
         * Sets the unit and the size together, so the number is read in that TypedValue unit, for
         * example COMPLEX_UNIT_SP with 14f.
         */
        fun setSwipeRightLabelTextSize(unit: Int, size: Float) = apply {
            decorator.swipeRight.text.setTextSizeUnit(unit)
            decorator.swipeRight.text.setTextSize(size)
        }

        fun addSwipeLeftBackgroundColor(color: Int) = apply { decorator.swipeLeft.background.setBackgroundColor(color) }
        fun addSwipeLeftActionIcon(drawableId: Int) = apply { decorator.swipeLeft.icon.setIconResId(drawableId) }
        fun setSwipeLeftActionIconTint(color: Int) = apply { decorator.swipeLeft.icon.setIconTint(color) }
        fun addSwipeLeftLabel(label: String) = apply { decorator.swipeLeft.text.setText(label) }
        fun setSwipeLeftLabelColor(color: Int) = apply { decorator.swipeLeft.text.setTextColor(color) }
        fun setSwipeLeftLabelTypeface(typeface: Typeface?) = apply { decorator.swipeLeft.text.setTypeFace(typeface) }
        fun setSwipeLeftLabelTextSize(unit: Int, size: Float) = apply {
            decorator.swipeLeft.text.setTextSizeUnit(unit)
            decorator.swipeLeft.text.setTextSize(size)
        }

        /**
         * Rounds the corners of both backgrounds; size is in the given TypedValue unit.
         */
        fun addCornerRadius(unit: Int, size: Int) = apply {
            // Converted to pixels now: COMPLEX_UNIT_DIP with 8 at density 3 gives 24f. decorate
            // passes it to whichever side's background it draws.
            decorator.cornerRadius = TypedValue.applyDimension(unit, size.toFloat(), context.resources.displayMetrics)
        }

        /**
         * Returns the one decorator the setters filled; call decorate on it to paint.
         */
        fun create() = decorator
    }
}
