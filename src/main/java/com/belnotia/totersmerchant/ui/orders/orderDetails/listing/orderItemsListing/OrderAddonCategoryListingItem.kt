/*
 * Add-on category heading row with a fixed title and a mutable combo flag.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

class OrderAddonCategoryListingItem(
    val title: String,
    var isComboItem: Boolean
): OrderItemListingItem(
    type = OrderItemListingItemType.ADDON_CATEGORY)
