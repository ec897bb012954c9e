/*
 * Contract for recording viewed orders and flagging fetched ones; purging is off unless requested.
 */
package com.belnotia.totersmerchant.portraitrevamp.interactors

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

interface ViewedOrderInteractor {
    fun markOrdersViewed(orders: List<OrderDatum>, purgeUnavailableOrders: Boolean = false)
    fun markOrderViewed(order: OrderDatum)
    fun markOrderViewed(orderId: Long)
}
