/*
 * Loads the full details of one order when the screen starts and passes either the order or an
 * error message to the view. The loader is shown before the request and hidden on both success and
 * failure. The subscription is added to the base class's disposable.
 */
package com.belnotia.totersmerchant.ui.orderHistory.orderDetails

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class OrderHistoryOrderDetailsPresenter(
    val orderDatum: OrderDatum,
    view: OrderHistoryOrderDetailsView,
    service: Service
) : BasePresenter<OrderHistoryOrderDetailsView>(view, service) {

    override fun onStart() {
        fetchOrderDetails()
    }

    fun fetchOrderDetails() {
        view?.showLoader()
        disposable.add(
            service.fetchOrderDetails(orderDatum.id)
                .compose(applySchedulers())
                .subscribe(
                    { response ->
                        view?.hideLoader()
                        // A response without orders is reported through showError with a null
                        // message, the same callback used for network failures.
                        if (response.data.orders != null) {
                            view?.showOrder(response.data.orders)
                        } else {
                            view?.showError(null)
                        }
                    },
                    { throwable ->
                        view?.hideLoader()
                        val error = NetworkError(throwable)
                        view?.showError(error.appErrorMessage)
                    }
                )
        )
    }

}
