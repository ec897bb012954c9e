/*
 * Binds an order to a CancelledOrderItemView by showing its number and masked customer name, and
 * ignores the list's cancelled flag.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.utils.GeneralUtils

class CancelledOrderViewHolder(
    private val cancelledOrderView: CancelledOrderItemView
) : OrderDatumViewHolder(cancelledOrderView) {

    /**
     * Zero sets no swipe direction flags, so this row offers no swipe.
     */
    override val swipeDirection: Int = 0

    override fun bind(orderDatum: OrderDatum, listHasCancelledOrder: Boolean) {
        with(cancelledOrderView) {
            // A %s is appended to the order_number text, which is then filled with the localized
            // short code; a null short code is formatted as the text null.
            setOrderNumber(
                context.getString(R.string.order_number)
                    .plus("%s")
                    .format(orderDatum.shortCode?.let { GeneralUtils.asLocalizedNumber(it, context, 3) })
            )
            setCustomerName(orderDatum.client?.getMaskedFullName())
        }
    }
}
