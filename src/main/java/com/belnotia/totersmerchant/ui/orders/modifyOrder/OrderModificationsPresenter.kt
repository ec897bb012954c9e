/*
 * Drives the order modification screen. It holds the order and order datum passed in through
 * setOrderData, sends the merchant's confirmed changes to the service, and turns each result into
 * view calls. Every request is wrapped with applySchedulers, and its subscription is added to the
 * inherited disposable. Call handling depends on MaskingSingleton.isPhoneNumberMasked:
 * onCallCustomerClicked refreshes it from the server and onCallClicked reads it. The two
 * phone-number handlers fetch a contact-center code for the order.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.model.orders.orderDetails.Orders
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.extensions.expiresIn
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton

class OrderModificationsPresenter(override var view: OrderModificationsView?, override val service: Service) : BasePresenter<OrderModificationsView>(view, service) {

    /**
     * Both fields stay null until setOrderData is called. Before that, the call dialog receives
     * nulls and the code request falls back to order id 0.
     */
    private var orders: Orders? = null
    private var orderDatum: OrderDatum? = null

    override fun onStart() {}

    fun setOrderData(orders: Orders?, orderDatum: OrderDatum?) {
        this.orders = orders
        this.orderDatum = orderDatum
    }

    fun onConfirmChangesClicked(orderId: Int, data: JsonObject?) {

        // Shown before subscribing; the success path and the error path both hide it again before
        // reporting.
        view?.showLoader()

        disposable.add(
                service.modifyOrder(orderId, data)
                        .compose(applySchedulers())
                        .subscribe({
                            view?.hideLoader()
                            view?.showSuccess()
                        }, {
                            val error = NetworkError(it)

                            view?.hideLoader()
                            view?.showError(error.appErrorMessage)
                        })
        )
    }

    fun onCallCustomerClicked() {
        val store = MerchantSessionManager.store

        store?.let {
            // The server answers whether this store may see customer numbers. The mask flag is set
            // to the opposite, so a true answer unmasks numbers.
            val disposable = service.canViewCustomerPhoneNumber(it.id)
                    .compose(applySchedulers())
                    .subscribe({ response ->
                        MaskingSingleton.isPhoneNumberMasked = !response.data
                    }, {
                        val error = NetworkError(it)
                        error.appErrorMessage

                    })
            this.disposable.add(disposable)
        }
        // Runs without waiting for the request above, so the dialog opens while that response may
        // still be pending.
        view?.showCallCustomerDialog(orderDatum, orders)
    }

    fun onCustomerPhoneNumberClicked() {
        getOrderContactCenterCode(false)
    }

    fun onSecondaryPhoneNumberClicked() {
        getOrderContactCenterCode(true)
    }

    /**
     * isAddress is false for the customer's number and true for the secondary number, as the two
     * callers pass it.
     */
    private fun getOrderContactCenterCode(isAddress: Boolean) {
        val disposable = service.getOrderContactCenterCode(orders?.id ?: 0, isAddress)
                .compose(applySchedulers())
                .subscribe({ response ->
                    val data = response.data
                    val code = data.orderVerificationCode.code
                    val phoneNumber = data.contactInfo.phoneNumber
                    val expiresInSeconds = data.orderVerificationCode.expiresOn.expiresIn()

                    // A missing phone number is shown as an empty string.
                    view?.showCodeDialog(phoneNumber ?: "", code, expiresInSeconds)
                }, {
                    val error = NetworkError(it)
                    view?.showError(error.appErrorMessage)
                })
        this.disposable.add(disposable)
    }

    fun onCallClicked() {
        // The real number is shown only when the flag is exactly false.
        if (MaskingSingleton.isPhoneNumberMasked == false) {
            view?.showCustomerNumber()
        } else if (orders?.storeId == 0) {
        } else {
            view?.showMaskedNumbers()
        }
    }
}
