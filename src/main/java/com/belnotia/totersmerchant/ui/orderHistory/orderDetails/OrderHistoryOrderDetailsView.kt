/*
 * Contract for the order details screen: toggle a loader, show the loaded order, or show an error
 * whose message may be null.
 */
package com.belnotia.totersmerchant.ui.orderHistory.orderDetails

import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.ui.base.BaseView

interface OrderHistoryOrderDetailsView : BaseView {
    fun showLoader()
    fun hideLoader()
    fun showOrder(order: Orders)
    fun showError(message: String?)
}
