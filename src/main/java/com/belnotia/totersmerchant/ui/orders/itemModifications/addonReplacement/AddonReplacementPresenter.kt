/*
 * Loads an order's contact-center verification code and phone number and hands them to an
 * AddonReplacementView to show as a dialog, or an error message on failure.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import android.annotation.SuppressLint

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.extensions.expiresIn

class AddonReplacementPresenter(view: AddonReplacementView, service: Service) : BasePresenter<AddonReplacementView>(view, service) {
    override fun onStart() {

    }

    @SuppressLint("CheckResult")
    fun getOrderContactCenterCode(orderId: Int, isAddress: Boolean) {

        // An order id of 0 makes no request and no view call.
        if(orderId != 0) {
            disposable.add(
                service.getOrderContactCenterCode(orderId, isAddress)
                    .compose(applySchedulers())
                    .subscribe({ response ->
                        val code = response.data.orderVerificationCode.code
                        val phoneNumber =  response.data.contactInfo.phoneNumber
                        val expiresIn = response.data.orderVerificationCode.expiresOn.expiresIn()

                        // A null phone number is shown as an empty string, and expiresOn is turned
                        // into a remaining time by expiresIn.
                        view?.showCodeDialog(phoneNumber ?: "", code, expiresIn)
                    }, {
                        // Failures are turned into display text by NetworkError before they reach
                        // the view.
                        view?.showError(NetworkError(it).appErrorMessage)
                    })
            )
        }
    }


}
