/*
 * Row kinds for the order-details list; each ordinal doubles as a view type.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

enum class OrderDetailsListingItemType {
    CATEGORY, SECTION, SUB_SECTION, ORDER
}
