/*
 * Presenter for the delivery orders screen that hands its view and service to BasePresenter; its
 * onStart has an empty body.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class DeliveryOrdersPresenter(override var view: DeliveryOrdersView?, override val service: Service) :
    BasePresenter<DeliveryOrdersView>(view, service) {

    override fun onStart() {
    }
}
