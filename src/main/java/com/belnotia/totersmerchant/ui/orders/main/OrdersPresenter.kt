/*
 * Tracks the orders list's sort direction, starting descending, and on start asks its view to
 * build the layout.
 */
package com.belnotia.totersmerchant.ui.orders.main

import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class OrdersPresenter(view: OrdersView, service: Service) : BasePresenter<OrdersView>(view, service) {

    var sortedAscending = false
        private set

    override fun onStart() {
        view?.setUpLayout()
    }

    fun flipSort() {
        // The direction can change only through flipSort.
        sortedAscending = !sortedAscending
    }
}
