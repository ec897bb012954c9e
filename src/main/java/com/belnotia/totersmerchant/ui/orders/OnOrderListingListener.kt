/*
 * Reports an order picked from a listing, or that no order was found.
 */
package com.belnotia.totersmerchant.ui.orders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

interface OnOrderListingListener {
    fun onOrderSelected(orderDatum: OrderDatum, clicked: Boolean)
    fun onOrderNotFound()
}
