/*
 * Listing item holding a category string that passes CATEGORY to its base type.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

class OrderDetailsCategoryListingItem(
      val category: String
) : OrderDetailsListingItem(OrderDetailsListingItemType.CATEGORY)
