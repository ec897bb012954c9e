/*
 * A titled category heading row; despite its package, it joins the item listing as an
 * OrderItemListingItem of type ITEM_CATEGORY.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItem
import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItemType

class OrderItemCategoryListingItem(val title: String): OrderItemListingItem(
    type = OrderItemListingItemType.ITEM_CATEGORY)
