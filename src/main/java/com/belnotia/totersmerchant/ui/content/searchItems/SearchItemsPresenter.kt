/*
 * Runs item search and deletion through the service. Each call shows the loader and hides it on
 * both success and failure. Subscriptions go into the shared disposable. Every view call is
 * null-safe, so results that arrive with no view attached are dropped.
 */
package com.belnotia.totersmerchant.ui.content.searchItems

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import timber.log.Timber

class SearchItemsPresenter(view: SearchItemsView, service: Service) :
    BasePresenter<SearchItemsView>(view, service) {

    override fun onStart() {
    }

    fun searchItems(searchQuery: String) {
        view?.showLoader()
        // Search is scoped to the session's current store; a null store throws before any request
        // starts.
        disposable.add(
            service.searchItemsGlobally(MerchantSessionManager.store!!.id, searchQuery)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.hideLoader()
                    view?.submitItems(response.data.items.toMutableList())
                }, { error ->
                    Timber.e(error, "could not search items: ${error.message}")
                    view?.hideLoader()
                    // A failed search shows the default error, while a failed delete passes the
                    // mapped network message.
                    view?.showError()
                })
        )
    }

    fun deleteItem(storeId: Int, itemId: Int) {
        view?.showLoader()
        disposable.add(
            service.deleteItem(storeId, itemId).compose(applySchedulers())
                .subscribe({ _ ->
                    view?.hideLoader()
                    // After a delete, the view reloads its data instead of removing the row
                    // locally.
                    view?.refreshData()
                }) { error ->
                    view?.hideLoader()
                    view?.showError(NetworkError(error).appErrorMessage)
                }
        )
    }
}
