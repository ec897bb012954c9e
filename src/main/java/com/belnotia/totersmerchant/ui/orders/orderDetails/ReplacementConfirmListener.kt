/*
 * Passes confirmed replacement details to the presenter with the id of the OrderDatum captured at
 * construction. Because of this, the order is fixed when the listener is built rather than read
 * from the fragment at confirm time.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ConfirmReplacementsDialogFragment

class ReplacementConfirmListener(
    private val fragment: OrderDetailsFragment,
    private val orderDatum: OrderDatum
) : ConfirmReplacementsDialogFragment.OnConfirmReplacementsListener {

    override fun OnSendNotificationToCustomer(orderDetail: ArrayList<OrderDetail>) {
        fragment.presenter?.postReplacementInfo(orderDatum.id, orderDetail, false)
    }
}
