/*
 * Callback through which a tapped order history row hands its order onward.
 */
package com.belnotia.totersmerchant.ui.orderHistory.listing

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

interface OrderHistoryListingListener {
    fun onOrderViewMoreClicked(orderDatum: OrderDatum)
}
