/*
 * Handles swipe gestures on RecyclerView rows without allowing drag-to-reorder. Each row's allowed
 * swipe directions come from its view holder through Swipeable. A finished swipe reports the row's
 * adapter position to onSwipeListener. While a row is being swiped, every frame first paints a
 * rounded background, icon and label under it: green with the preparing label when swiped right,
 * red with the cancelled label when swiped left. Only then is the row itself moved.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.utils.swipedecorator.RecyclerViewSwipeDecorator

/**
 * Both default flags are 0: drag is never enabled, and swipe directions are supplied per row by
 * getSwipeDirs.
 */
class SwipeItemTouchCallback : ItemTouchHelper.SimpleCallback(0, 0) {
    /**
     * Receives the row's bindingAdapterPosition, which is RecyclerView.NO_POSITION if the holder
     * is no longer bound to an adapter item.
     */
    var onSwipeListener: ((Int) -> Unit)? = null

    /**
     * Rows are never reordered, so any move request is rejected.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Holders that do not implement Swipeable return 0, so those rows cannot be swiped at all.
     */
    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = (viewHolder as? Swipeable)?.swipeDirection ?: 0

    /**
     * The swipe direction is dropped, so the listener only learns which row was swiped, not which
     * way.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwipeListener?.invoke(viewHolder.bindingAdapterPosition)
    }

    override fun isItemViewSwipeEnabled(): Boolean = true

    /**
     * The row must be dragged 80% of its width before release counts as a swipe; a 1000px-wide row
     * needs 800px.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = .8f

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // Decoration is drawn before super so the background, icon and label sit under the row
        // that super then shifts by dX. The corners are rounded by 10dp.
        RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            .configureSwipeRight(recyclerView.context)
            .configureSwipeLeft(recyclerView.context)
            .addCornerRadius(TypedValue.COMPLEX_UNIT_DIP, 10)
            .create()
            .decorate()

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Mutates the builder and returns it so it can be chained. The icon tint and label share
     * colorGreen, and the background uses the separate colorGreen_20.
     */
    private fun RecyclerViewSwipeDecorator.Builder.configureSwipeRight(context: Context): RecyclerViewSwipeDecorator.Builder {
        val labelSwipeColor = ContextCompat.getColor(context, R.color.colorGreen)
        val labelSwipeTypeface = ResourcesCompat.getFont(context, R.font.font_roboto_bold)

        addSwipeRightBackgroundColor(ContextCompat.getColor(context, R.color.colorGreen_20))

        addSwipeRightActionIcon(R.drawable.ic_new_orders)
        setSwipeRightActionIconTint(labelSwipeColor)
        addSwipeRightLabel(context.getString(R.string.label_preparing_title_case))
        setSwipeRightLabelColor(labelSwipeColor)
        setSwipeRightLabelTypeface(labelSwipeTypeface)
        setSwipeRightLabelTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        return this
    }

    /**
     * Mirrors configureSwipeRight for leftward swipes, using the imperialRed colours, a close icon
     * and the cancelled label.
     */
    private fun RecyclerViewSwipeDecorator.Builder.configureSwipeLeft(context: Context): RecyclerViewSwipeDecorator.Builder {
        val labelSwipeColor = ContextCompat.getColor(context, R.color.imperialRed)
        val labelSwipeTypeface = ResourcesCompat.getFont(context, R.font.font_roboto_bold)

        addSwipeLeftBackgroundColor(ContextCompat.getColor(context, R.color.imperialRed_20))

        addSwipeLeftActionIcon(R.drawable.ic_close)
        setSwipeLeftActionIconTint(labelSwipeColor)
        addSwipeLeftLabel(context.getString(R.string.label_cancelled))
        setSwipeLeftLabelColor(labelSwipeColor)
        setSwipeLeftLabelTypeface(labelSwipeTypeface)
        setSwipeLeftLabelTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        return this
    }
}
