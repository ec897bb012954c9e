/*
 * Keeps a vertical stack of OrderDetailsComboItemView children in step with a list of combo items,
 * reusing the children it already has. setComboItems first grows or shrinks the child count to the
 * list's size, then binds each item to the child at the same index. getComboViewAt casts every
 * child to that view type, so any other kind of child added to this layout would make the cast
 * fail.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belnotia.totersmerchant.data.model.orders.Currency
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.portraitrevamp.utils.getDp
import kotlin.math.abs

class OrderDetailsComboItemsLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        orientation = VERTICAL
        // Clipping is turned off so children may draw outside their own bounds and this layout's
        // padding.
        clipChildren = false
        clipToPadding = false
    }

    fun setComboItems(comboItems: List<OrderDetail>, currency: Currency) {
        ensureChildCount(comboItems.size)
        comboItems.forEachIndexed { index, orderDetail ->
            getComboViewAt(index).setComboItem(orderDetail, currency)
        }
    }

    private fun getComboViewAt(index: Int): OrderDetailsComboItemView {
        return getChildAt(index) as OrderDetailsComboItemView
    }

    private fun LinearLayout.ensureChildCount(count: Int) {
        if (count == 0) {
            removeAllViews()
            return
        }

        val diff = count - childCount
        if (diff > 0) {
            repeat(diff) {
                addView(
                    OrderDetailsComboItemView(context),
                    LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // childCount is read at each addView, so only the first child in the
                        // layout gets no top margin. Growing from 0 to 3 children gives margins of
                        // 0, 16dp and 16dp.
                        topMargin = if (childCount == 0) 0 else getDp(16)
                    }
                )
            }
        } else if (diff < 0) {
            // Extra children come off the end, so going from 5 to 3 removes the last two.
            removeViews(count, abs(diff))
        }
    }
}
