/*
 * Declares the callbacks SearchReplacementsPresenter drives: its global search uses showLoader,
 * hideLoader and fallbackStoreSearch, while its store search uses the search loader and
 * showSearchError.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements

import com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum
import com.belnotia.totersmerchant.ui.base.BaseView

interface SearchReplacementsView : BaseView {
    fun showError(message: String?)
    fun showItems(storeItems: List<StoreItemsDatum>)
    fun showLoader()
    fun hideLoader()
    fun fallbackStoreSearch(storeID: Int, query: String)
    fun clearResults()
    fun showSearchError(message: String?)
    fun showSearchLoader()
    fun hideSearchLoader()
}
