/*
 * Fetches arrived and cancelled orders from Service for a search query and drives
 * OrderHistoryView's loader, list and error callbacks; onStart fetches with an empty query.
 */
package com.belnotia.totersmerchant.ui.orderHistory

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class OrderHistoryPresenter(
    view: OrderHistoryView, service: Service
) : BasePresenter<OrderHistoryView>(view, service) {

    override fun onStart() {
        getOrdersHistory("")
    }

    fun getOrdersHistory(query: String) {
        view?.showLoader()
        // The subscription goes into the base class's disposable container, and the loader is
        // hidden on both the success and the failure path.
        disposable.add(
            service.fetchArrivedAndCancelledOrders(query)
                .compose(applySchedulers())
                .subscribe(
                    { response ->
                        view?.hideLoader()
                        view?.showOrders(response.ordersData.orders.data)
                    },
                    {
                        view?.hideLoader()
                        val networkError = NetworkError(it)
                        view?.showError(networkError.appErrorMessage)
                    }
                )
        )
    }

}
