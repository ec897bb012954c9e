/*
 * Calls the presenter makes: loader on and off, then either the loaded orders or an error message.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.ui.base.BaseView

interface ManageOrderView : BaseView{
    fun showOrderDetails(orders: Orders)
    fun showOrderDetailsLoader()
    fun hideOrderDetailsLoader()
    fun showOrderDetailsError(message: String?)
}
