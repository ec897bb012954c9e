/*
 * Callbacks for selecting a status's order items or a single order, each with a clicked flag, and
 * for showing search.
 */
package com.belnotia.totersmerchant.ui.orders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.orders.listing.OrdersItem

interface OnOrderListener {
    fun onOrderStatusSelected(items: List<OrdersItem>, clicked: Boolean)
    fun onOrderSelected(orderDatum: OrderDatum, clicked: Boolean)
    fun showSearch()
}
