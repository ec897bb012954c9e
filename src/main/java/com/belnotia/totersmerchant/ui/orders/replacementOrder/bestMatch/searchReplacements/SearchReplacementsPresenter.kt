package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

/**
 * Presents the item search results and loading/error states.
 */
class SearchReplacementsPresenter(view: SearchReplacementsView, service: Service) :
        BasePresenter<SearchReplacementsView>(view, service) {

    override fun onStart() {}

    /**
     * Runs the global search at the given path. query and storeId are only needed to retry through
     * the store search if this request fails.
     */
    fun searchAlgolia(path: String, query: String, storeId: Int, itemId: Int, isAdjustable: Boolean) {
        view?.showLoader()
        disposable.add(service.searchItemsAlgolia(path)
            .compose(applySchedulers())

            .subscribe(
                { response ->
                    view?.hideLoader()
                    // A null response gives null items, so it clears the list the same way an
                    // empty result does.
                    val items = response?.generateStoreItemsDatum(storeId)
                    if (!items.isNullOrEmpty()) {
                        view?.showItems(items.toMutableList())
                    } else {
                        view?.clearResults()
                    }
                },
                {
                    view?.hideLoader()
                    // Fall back to the store-specific search if the global search fails
                    view?.fallbackStoreSearch(storeId, query)
                }
            )
        )
    }

    fun searchItems(storeID: Int, query: String) {
        view?.showSearchLoader()
        disposable.add(service.searchItems(storeID, query)
            .compose(applySchedulers())

            .subscribe(
                { response ->
                    view?.hideSearchLoader()
                    // If any level of the response is missing, the search error is shown with no
                    // message, unlike a request failure, which carries one.
                    response?.data?.storeItems?.data?.let {
                        view?.showItems(it)
                    } ?: run {
                        view?.showSearchError(null)
                    }
                },
                { error ->
                    view?.hideSearchLoader()
                    val networkError = NetworkError(error)
                    view?.showSearchError(networkError.appErrorMessage)
                }
            )
        )
    }
}
