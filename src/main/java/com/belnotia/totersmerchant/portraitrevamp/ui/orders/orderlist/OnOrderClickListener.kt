/*
 * A single-method callback that receives the clicked row's OrderModel, so a lambda can be used for
 * it.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist

import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel

fun interface OnOrderClickListener {
    fun onOrderClicked(orderModel: OrderModel)
}
