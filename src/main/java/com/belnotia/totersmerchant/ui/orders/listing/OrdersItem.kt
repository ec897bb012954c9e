/*
 * Base type for listing rows, tagged so rows can be told apart by kind.
 */
package com.belnotia.totersmerchant.ui.orders.listing

open class OrdersItem(val type: OrdersListingType) {
}
