/*
 * Contract the delivery orders presenter uses to drive the screen: showing a possibly null order
 * list and toggling a loader.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface DeliveryOrdersView : BaseView {
    fun showOrders(orders: ArrayList<OrderDatum>?)
    fun showLoader()
    fun hideLoader()
}
