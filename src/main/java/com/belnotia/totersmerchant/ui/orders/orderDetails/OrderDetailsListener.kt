/*
 * Callbacks announcing that an order became approved, canceled, ready or pending approval.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

interface OrderDetailsListener {

    fun onOrderApproved()

    fun onOrderCanceled()

    fun onOrderReady()

    fun onOrderPendingApproval()
}
