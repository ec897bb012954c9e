package com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder

import com.belnotia.totersmerchant.ui.base.BaseView

/**
 * Callbacks the cancel presenter drives: loader before the request, then hide plus success or
 * error.
 */
interface CancelOrderView: BaseView {
  fun showOrderCancelLoader()
  fun hideOrdersCancelLoader()
  fun informOrderCanceled()
  fun showOrderCancelError(message: String?)
}
