/*
 * SECTION entry of the order details listing whose background and expansion can change.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

class OrderDetailsSectionListingItem(
    val section: String,
    var background: Int,
    var isExpanded: Boolean
    ): OrderDetailsListingItem(
        type = OrderDetailsListingItemType.SECTION)
