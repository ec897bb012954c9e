/*
 * Data row for one order in the orders listing, with a mutable loading flag.
 */
package com.belnotia.totersmerchant.ui.orders.listing

import com.belnotia.totersmerchant.data.model.orders.OrderDatum

class OrderListingItem(val orderDatum: OrderDatum, var isLoading: Boolean) : OrdersItem(OrdersListingType.ORDER) {
}
