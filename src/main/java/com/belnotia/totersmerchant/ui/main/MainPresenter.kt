/*
 * Requests the contact-center verification code for a store through the service, then hands the
 * phone number, code and expiry value to the view, or an error message when the call fails.
 */
package com.belnotia.totersmerchant.ui.main

import com.belnotia.totersmerchant.data.api.base.ApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.contactCenterCode.ContactCenterCodeData
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.extensions.expiresIn

class MainPresenter(
    view: MainView,
    service: Service
) : BasePresenter<MainView>(view, service) {
    /**
     * The subscription is held in the inherited disposable container, and results reach the view
     * only while view is non-null.
     */
    fun getContactCenterCode(storeId: Int) {
        disposable.add(
            service.getContactCenterCode(storeId)
                .compose(applySchedulers())
                .subscribe({ response: ApiResponse<ContactCenterCodeData> ->
                    val code: Int = response.data.merchantVerificationCode.code
                    val phoneNumber: String = response.data.contactInfo.phoneNumber
                    val expiresIn: Long =
                        response.data.merchantVerificationCode.expiresOn.expiresIn()
                    view?.showCodeDialog(phoneNumber, code, expiresIn)
                }) { e: Throwable ->
                    val networkError = NetworkError(e)
                    // appErrorMessage may be null, which showFailDialog accepts.
                    view?.showFailDialog(networkError.appErrorMessage)
                })
    }

    /**
     * Left empty because nothing loads until getContactCenterCode is called.
     */
    override fun onStart() {}
}
