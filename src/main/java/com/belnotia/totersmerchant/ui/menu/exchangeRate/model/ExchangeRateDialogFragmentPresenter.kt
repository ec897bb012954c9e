/*
 * The presenter holds a pending exchange-rate string, which starts from the session value and is
 * replaced by each call to updateExchangeRate(String). The no-argument overload sends that rate
 * for the first retailer's store through service. The subscription goes through applySchedulers
 * and is added to disposable. On success the sent rate is written back to the session and the
 * response text goes to the view. On failure the error is wrapped in NetworkError, the loader is
 * hidden and its message is shown.
 */
package com.belnotia.totersmerchant.ui.menu.exchangeRate.model

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class ExchangeRateDialogFragmentPresenter(
    view: ExchangeRateDialogFragmentView,
    override val service: Service
) : BasePresenter<ExchangeRateDialogFragmentView>(view, service) {

    private var exchangeRate = MerchantSessionManager.exchangeRate
    override fun onStart() {
        // No implementation required
    }


    fun updateExchangeRate(exchangeRate: String) {
        this.exchangeRate = exchangeRate
    }

    fun updateExchangeRate() {
        view?.showLoader()
        disposable.add(service.updateExchangeRate(buildExchangeRateRequest())
            .compose(applySchedulers())
            .subscribe({ response ->
                MerchantSessionManager.exchangeRate = buildExchangeRateRequest().exchangeRate
                view?.onExchangeRateUpdated(response.data)
            },
                { error ->
                    val networkError = NetworkError(error)
                    view?.hideLoader()
                    view?.showError(networkError.appErrorMessage)
                }))
    }

    private fun buildExchangeRateRequest(): ExchangeRateRequest {
        val storeList = ArrayList<Int>()
        // Only the first retailerInfo store is included. This throws if there is no user or the
        // list is empty.
        storeList.add(MerchantSessionManager.getUser()!!.retailerInfo[0].storeId)
        return ExchangeRateRequest(exchangeRate, storeList)
    }

}
