package com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a vertical list in pixels: [horizontal] on both sides of every row, [vertical] between
 * rows, [top] above the first row and [bottom] below the last.
 */
class MarginItemDecoration(
    private val horizontal: Int,
    private val vertical: Int,
    private val top: Int = 0,
    private val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = horizontal
        outRect.right = horizontal
        outRect.top = if (position == 0) top else vertical
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
    }
}
