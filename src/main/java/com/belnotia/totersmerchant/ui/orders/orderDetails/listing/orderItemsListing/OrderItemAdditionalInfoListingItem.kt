/*
 * Extra free-text info row for an OrderDetail, typed ADDITIONAL_INFO, with a nullable charge and a
 * combo flag.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

class OrderItemAdditionalInfoListingItem(
    val orderDetail: OrderDetail,
    val additionalInfo: String,
    var additionalCharge: Float?,
    var isComboItem: Boolean): OrderItemListingItem(type = OrderItemListingItemType.ADDITIONAL_INFO)
