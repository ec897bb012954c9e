/*
 * Adds side margins to every store row and a top gap above each row except the first, converting
 * the dp arguments to pixels once at construction.
 */
package com.belnotia.totersmerchant.ui.content.selectStore

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.utils.extensions.dpToPx

class StoreItemDecoration(context: Context, horizontalPadding: Int = 16, verticalPadding: Int = 16) :
    RecyclerView.ItemDecoration() {

    private val horizontalPaddingInDp: Int = context.dpToPx(horizontalPadding)
    private val verticalPaddingInDp: Int = context.dpToPx(verticalPadding)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = horizontalPaddingInDp
        outRect.right = horizontalPaddingInDp

        // Position 0 gets no top gap, so with the default of 16, each later row sits 16 dp below
        // the one before it.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = verticalPaddingInDp
        }
    }

}
