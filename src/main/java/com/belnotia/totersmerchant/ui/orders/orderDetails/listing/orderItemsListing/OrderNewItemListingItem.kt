/*
 * NEW_ITEM row pairing a store item with its chosen add-on options, which may be null, and a
 * mutable custom price that may be null.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum

class OrderNewItemListingItem(val storeItem: StoreItemsDatum,
                              val selectedAddons: List<AddonOption>?,
                              var customItemPrice: Double?): OrderItemListingItem(
    type = OrderItemListingItemType.NEW_ITEM)
