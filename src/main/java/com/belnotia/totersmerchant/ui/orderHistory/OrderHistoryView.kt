/*
 * Callbacks OrderHistoryPresenter uses to show the loader, the fetched orders or an error.
 */
package com.belnotia.totersmerchant.ui.orderHistory

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface OrderHistoryView : BaseView {

    fun showOrders(orders: List<OrderDatum>)

    fun showError(message: String?)

    fun showLoader()

    fun hideLoader()
}
