/*
 * SUB_SECTION listing entry with fixed title and color; only isExpanded can change.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

class OrderDetailsSubSectionListingItem(
    val subSection: String,
    val color: Int,
    var isExpanded: Boolean
): OrderDetailsListingItem(
    type = OrderDetailsListingItemType.SUB_SECTION)
