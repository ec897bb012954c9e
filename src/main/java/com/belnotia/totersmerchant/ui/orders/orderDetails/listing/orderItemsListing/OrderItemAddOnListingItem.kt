/*
 * Add-on row of type ADDON pairing an OrderAddon with its OrderDetail; newQuantity and
 * isModifiable may be null, isComboItem may not.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import com.belnotia.totersmerchant.data.model.addons.OrderAddon
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

class OrderItemAddOnListingItem(
    val addon: OrderAddon,
    var orderDetails: OrderDetail,
    var newQuantity: Int?,
    var isModifiable: Boolean?,
    var isComboItem: Boolean
): OrderItemListingItem(type = OrderItemListingItemType.ADDON)
