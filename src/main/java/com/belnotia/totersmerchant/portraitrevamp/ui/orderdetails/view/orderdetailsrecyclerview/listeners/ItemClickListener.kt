/*
 * Declares a single callback that hands its implementer the OrderDetail it concerns.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners

import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail

interface ItemClickListener {
    fun onItemClicked(orderDetail: OrderDetail)
}
