/*
 * Loads a store's wallet when onStart is called and passes the summary and entries to the view,
 * showing the loader while the request runs. The entry list is kept so shouldShowExchangeRate can
 * check later whether any entry has an exchange rate.
 */
package com.belnotia.totersmerchant.ui.wallet

import com.belnotia.totersmerchant.data.api.WalletApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.wallet.WalletData
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class WalletPresenter(
    view: WalletView,
    service: Service,
    val storeId: Int
) : BasePresenter<WalletView>(view, service) {

    /**
     * Stays null until a load succeeds, and then shouldShowExchangeRate treats the list as having
     * no rates.
     */
    private var walletDataList: List<WalletData>? = null

    override fun onStart() {
        fetchWallet()
    }

    private fun fetchWallet() {
        view?.showLoader()
        disposable.add(
            service.fetchWallet(storeId)
                .compose(applySchedulers())
                .subscribe(
                    { response: WalletApiResponse ->
                        view?.hideLoader()
                        val summary = response.data.summary
                        walletDataList = response.data.walletData
                        // The list is assigned before showSuccess runs, because the view calls
                        // shouldShowExchangeRate from inside it.
                        walletDataList?.let { view?.showSuccess(summary, it) }
                    },
                    { exception ->
                        view?.hideLoader()
                        val error = NetworkError(exception)
                        view?.showError(error.appErrorMessage)
                    }
                )
        )
    }

    /**
     * The rate is shown only if the permission is granted and at least one entry has a non-blank
     * exchangeRate; otherwise it is hidden.
     */
    fun shouldShowExchangeRate(hasExchangeRatePermission: Boolean) {
        val hasExchangeRate = walletDataList?.any {
            !it.exchangeRate.isNullOrBlank()
        } ?: false
        if (hasExchangeRatePermission && hasExchangeRate) {
            view?.showExchangeRate()
        } else {
            view?.hideExchangeRate()
        }
    }
}
