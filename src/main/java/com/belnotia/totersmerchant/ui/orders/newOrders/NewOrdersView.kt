/*
 * Callbacks a presenter uses to drive an orders screen: show or hide a loader, report an error
 * message, or deliver an order list.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders

import com.belnotia.totersmerchant.data.model.orders.Orders
import com.belnotia.totersmerchant.ui.base.BaseView

interface NewOrdersView: BaseView {

    fun showLoader()

    fun hideLoader()

    fun showOrdersError(error: String?)

    fun showOrders(data: Orders?, newOrders: Boolean)
}
