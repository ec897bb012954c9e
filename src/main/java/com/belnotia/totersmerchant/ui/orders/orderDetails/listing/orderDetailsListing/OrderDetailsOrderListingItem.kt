/*
 * Holds a mutable list of item rows as one order details listing entry of type ORDER.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderDetailsListing

import com.belnotia.totersmerchant.ui.orders.orderDetails.listing.orderItemsListing.OrderItemListingItem

class OrderDetailsOrderListingItem(var items: ArrayList<OrderItemListingItem>): OrderDetailsListingItem(
    type = OrderDetailsListingItemType.ORDER)
