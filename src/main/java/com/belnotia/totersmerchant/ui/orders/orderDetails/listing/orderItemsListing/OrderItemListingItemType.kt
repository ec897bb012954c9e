/*
 * Kinds of item listing row, each matching one row class's type.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

enum class OrderItemListingItemType {
    ITEM_CATEGORY, ITEM, ADDON_CATEGORY, ADDON, NEW_ITEM, NEW_ADDON, ADDITIONAL_INFO
}
