/*
 * Binds an OrderDatum into a ReadyOrderItemView: order number, masked customer name and status.
 * Unlike the preparing holders, it ignores listHasCancelledOrder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import com.belnotia.totersmerchant.utils.GeneralUtils

class ReadyOrderViewHolder(
    private val readyOrderView: ReadyOrderItemView
) : OrderDatumViewHolder(readyOrderView) {


    override val swipeDirection: Int = 0

    override fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean) {
        readyOrderView.setOrderNumber(
            String.format(
                readyOrderView.context.getString(R.string.order_number) + "%s",
                orderDatum.shortCode?.let { GeneralUtils.asLocalizedNumber(it, readyOrderView.context, 3) }
            )
        )
        readyOrderView.setCustomerName(orderDatum.client?.getMaskedFullName())
        // A null status falls back to PENDING, so the view always gets a status to render. The
        // shopper's full name may still be null.
        readyOrderView.setOrderStatus(
            orderDatum.status ?: OrderStatus.PENDING,
            orderDatum.shopper?.fullName
        )
    }
}
