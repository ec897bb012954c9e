package com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder

/**
 * Host callback fired after the cancel request succeeds.
 */
interface OnCancelOrderListener {
  fun onOrderCanceled()
}
