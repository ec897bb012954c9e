/*
 * Base type for every row in the order-details list, tagged with its row kind.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

abstract class OrderDetailsListingItem(val type: OrderDetailsListingItemType)
