/*
 * Callbacks for a count of newly received orders and for the new-orders screen opening.
 */
package com.belnotia.totersmerchant.ui.orders

interface OnNewOrderListener {
    fun onNewOrderReceived(nbOrders: Int)
    fun onNewOrdersFragmentOpened()
}
