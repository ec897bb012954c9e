/*
 * Base for item listing rows, each subclass passing one fixed type.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

abstract class OrderItemListingItem(val type: OrderItemListingItemType)
