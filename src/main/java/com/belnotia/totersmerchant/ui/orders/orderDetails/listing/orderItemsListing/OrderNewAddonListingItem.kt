/*
 * NEW_ADDON row wrapping a single AddonOption, with no quantity or combo state.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import com.belnotia.totersmerchant.data.model.addons.AddonOption

class OrderNewAddonListingItem(val addonOption: AddonOption) : OrderItemListingItem(
    type = OrderItemListingItemType.NEW_ADDON)
