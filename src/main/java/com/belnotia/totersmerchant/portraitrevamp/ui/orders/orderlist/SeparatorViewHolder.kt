/*
 * Shows an order-list separator by setting its title, a string resource id resolved through the
 * view's context, as the text of a ScheduledOrderSeparatorView.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.Swipeable
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel

class SeparatorViewHolder(
    private val separatorView: ScheduledOrderSeparatorView
): OrderViewHolder(separatorView), Swipeable {

    override val swipeDirection: Int = 0

    fun bind(separator: OrderModel.Separator) {
        separatorView.setText(separatorView.context.getString(separator.title))
    }

}
