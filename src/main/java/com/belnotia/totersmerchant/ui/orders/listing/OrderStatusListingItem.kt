/*
 * Data row for one status group, with its id, display title and order count.
 */
package com.belnotia.totersmerchant.ui.orders.listing

class OrderStatusListingItem(val id: Int, val status: String, val count: Int) : OrdersItem(OrdersListingType.STATUS) {
}
