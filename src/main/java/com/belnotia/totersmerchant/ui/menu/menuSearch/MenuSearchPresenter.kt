/*
 * Runs menu searches for a store and forwards the outcome to the view. searchMenu shows the
 * loader, drops any search still pending, then subscribes through applySchedulers. On success it
 * hides the loader and passes the response's items to the view. On failure it hides the loader and
 * shows the message built by NetworkError.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import io.reactivex.disposables.Disposable

class MenuSearchPresenter(viewMenu: MenuSearchView, service: Service) : BasePresenter<MenuSearchView>(viewMenu, service) {
    private var searchDisposable: Disposable? = null

    override fun onStart() {

    }

    fun searchMenu(storeId: Int, query: String) {
        view?.showLoader()
        // An earlier search still running is disposed, so its results cannot replace newer ones.
        searchDisposable?.let { disposable.remove(it) }
        // The new subscription is remembered so that the next call can drop it.
        disposable.add(service.searchMenuItems(storeId, query)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.hideLoader()
                    view?.showList(response.data.items)
                }, { throwable ->
                    view?.hideLoader()
                    val networkError = NetworkError(throwable)
                    view?.showError(networkError.appErrorMessage)
                }).also { searchDisposable = it })
    }
}
