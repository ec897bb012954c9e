/*
 * Editable row for one ordered item: the fixed OrderDetail sits beside mutable nullable edit
 * fields (replacement, quantity, weight, price, custom name and price) plus deletion, undo and
 * combo flags.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Replacement

class OrderItemItemListingItem(
    val orderDetail: OrderDetail,
    var replacementItem: Replacement?,
    var newQuantity: Int?,
    var newWeight: Double?,
    var newPrice: Double?,
    var isDeleted: Boolean,
    var customItemName: String?,
    var customItemPrice: Double?,
    var isUndoClicked: Boolean,
    var isComboItem: Boolean
): OrderItemListingItem(type = OrderItemListingItemType.ITEM)
