/*
 * Holds the current search and sort terms, loads the order list and single-order details through
 * Service, and hands results back to NewOrdersView. bindData must be called before fetching for
 * the terms to apply, and onStart starts the first load.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders

import com.belnotia.totersmerchant.data.api.OrderDetailsApiResponse
import com.belnotia.totersmerchant.data.api.OrdersAPIResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class NewOrdersPresenter(view: NewOrdersView, override val service: Service)
    : BasePresenter<NewOrdersView>(view, service) {

    /**
     * The variable used to hold the search term
     */
    var search: String? = null

    /**
     * The variable used to hold the sort order
     */
    var sort: String? = null

    /**
     * Fetches the orders when the view starts
     */
    override fun onStart() {
        fetchAllOrders(false)
    }

    fun bindData(search: String?, sort: String?) {
        this.search = search
        this.sort = sort
    }

    /**
     * Shows the loader first; both the success and error paths hide it again. A null response
     * reaches showOrders as null.
     */
    fun fetchAllOrders(isNewOrder: Boolean) {
        view?.showLoader()
        disposable.add(
            service.fetchAllOrders(search, sort, true)
                .compose(applySchedulers())
                .subscribe({ response: OrdersAPIResponse? ->
            view?.hideLoader()
            view?.showOrders(response?.ordersData?.getOrders(), isNewOrder)
        }, {
            // NetworkError turns the throwable into appErrorMessage; if that is null, the fragment
            // shows its default error.
            val error = NetworkError(it)

            view?.hideLoader()
            view?.showOrdersError(error.appErrorMessage)
        })
        )
    }

    /**
     * This fetch shows no loader; only failures reach the view, through showOrdersError.
     */
    fun fetchOrderDetails(orderId: Int,isCanceled: Boolean){

        disposable.add(
            service.fetchOrderDetails(orderId)
                .compose(applySchedulers())
                .subscribe({ response: OrderDetailsApiResponse? ->
                    response!!.data!!.getOrders()
                },{
                    view?.showOrdersError(NetworkError(it).appErrorMessage)
                })
        )
    }



}
