/*
 * Loads one order's details for a ManageOrderView. The loader is shown before the request and
 * hidden on both success and failure. A response without orders, or a failed request, ends in
 * showOrderDetailsError; otherwise showOrderDetails gets the orders.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class ManageOrderPresenter(override var view: ManageOrderView?, override val service: Service) : BasePresenter<ManageOrderView>(view, service) {

    override fun onStart() {
    }

    fun fetchOrderDetails(orderID : Int) {
        view?.showOrderDetailsLoader()
        // The subscription is added to the presenter's disposable, and each callback checks for a
        // null view before using it.
        disposable.add(service.fetchOrderDetails(orderID)
            .compose(applySchedulers())
            .subscribe({ result ->
                view?.hideOrderDetailsLoader()
                // A successful response with null orders is reported as an error with no message.
                if (result.data.orders != null) {
                    view?.showOrderDetails(result.data.orders)
                } else view?.showOrderDetailsError(null)
            }, { error ->
                view?.hideOrderDetailsLoader()
                // The raw throwable is wrapped in NetworkError to get a message the app can show.
                val networkError = NetworkError(error)
                view?.showOrderDetailsError(networkError.getAppErrorMessage())
            })
        )
    }

}
