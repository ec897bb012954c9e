/*
 * Reports a tapped order status by its numeric id.
 */
package com.belnotia.totersmerchant.ui.orders

interface OnStatusOrderListingListener {
    fun onOrderStatusClicked(statusId: Int)
}
