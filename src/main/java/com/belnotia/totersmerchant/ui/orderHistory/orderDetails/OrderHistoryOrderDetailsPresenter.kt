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

    /**
     * Details are fetched whenever onStart runs; nothing is cached in this presenter.
     */
    override fun onStart() {
        fetchOrderDetails()
    }

    fun fetchOrderDetails() {
        // Both the success and error paths hide the loader, so it never stays up once the request
        // ends.
        getView()?.showLoader()
        disposable.add(
            service.fetchOrderDetails(orderDatum.id)
                .compose(applySchedulers())
                .subscribe(
                    { response ->
                        getView()?.hideLoader()
                        // A response without orders is reported as an error with a null message,
                        // leaving the wording to the view.
                        if (response.data.orders != null) {
                            getView()?.showOrder(response.data.orders)
                        } else {
                            getView()?.showError(null)
                        }
                    },
                    { throwable ->
                        getView()?.hideLoader()
                        val error = NetworkError(throwable)
                        getView()?.showError(error.appErrorMessage)
                    }
                )
        )
    }

}
