/*
 * Loads one store's items in pages of 100 and pushes them to an AddonMenuView, either as a plain
 * listing or filtered by a search query. Each request shows the loader first and runs through
 * applySchedulers. On success or failure it hides the loader before showing the items or an error
 * message. Each subscription is added to the shared disposable.
 */
package com.belnotia.totersmerchant.ui.menu.items

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.menu.addons.AddonMenuView

class ItemMenuPresenter(var storeId: Int, var viewItem: AddonMenuView?, override val service: Service) : BasePresenter<AddonMenuView>(viewItem, service) {

    override fun onStart() {
        // Start always loads the first page.
        fetchItems(1)
    }

    fun fetchItems(page: Int) {
        viewItem?.showLoader()
        disposable.add(
            service.fetchStoreItems(storeId, page, 100).compose(applySchedulers())
                .subscribe({
                    viewItem?.hideLoader()
                    // Only the list nested under data.storeItemsData reaches the view, and other
                    // response fields are dropped.
                    val storeItems = it.data.storeItemsData.storeItems
                    viewItem?.showItems(storeItems)
                }, {
                    viewItem?.hideLoader()
                    // Wraps the throwable so the view gets NetworkError's app message.
                    val networkError = NetworkError(it)
                    viewItem?.showError(networkError.appErrorMessage)
                })
        )
    }

    fun searchStoreItems(page: Int, searchQuery: String) {
        viewItem?.showLoader()
        disposable.add(
            service.searchStoreItems(storeId, page, 100, searchQuery).compose(applySchedulers())
                .subscribe({
                    viewItem?.hideLoader()
                    val storeItems = it.data.storeItemsData.storeItems
                    viewItem?.showItems(storeItems)
                }, {
                    viewItem?.hideLoader()
                    val networkError = NetworkError(it)
                    viewItem?.showError(networkError.appErrorMessage)
                })
        )
    }
}
