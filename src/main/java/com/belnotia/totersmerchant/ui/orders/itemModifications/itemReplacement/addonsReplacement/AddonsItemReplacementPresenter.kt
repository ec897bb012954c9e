/*
 * Fetches one store item's addon groups for the screen and keeps a copy for prefix search. onStart
 * triggers the request. The loader is shown before the request and hidden on both success and
 * failure, then either the groups or an error go to the view.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class AddonsItemReplacementPresenter(
    val storeId: Int,
    val itemId: Int,
    view: AddonsItemReplacementView,
    service: Service
) : BasePresenter<AddonsItemReplacementView>(view, service) {

    /**
     * Cache of the last fetched groups. It is replaced on each successful fetch and emptied when
     * the item has no groups.
     */
    var addonsList: ArrayList<AddonGroup> = arrayListOf()

    override fun onStart() {
        fetchItemAddons(itemId, storeId)
    }

    private fun fetchItemAddons(itemId: Int, storeId: Int) {
        view?.showLoader()
        disposable.add(
            service.getItem(itemId, storeId)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.hideLoader()
                    // Only the first returned item is used. An empty result is reported as an
                    // error with no message.
                    if (response.itemsData.items.size > 0) {
                        val item = response.itemsData.items[0]
                        val addonGroups = item.addonGroups
                        addonsList.clear()
                        addonGroups?.let { addonsList.addAll(it) }
                        view?.showAddons(
                            addonGroups?.toMutableList() ?: arrayListOf()
                        )
                    } else {
                        view?.showError(null)
                    }
                }, { throwable ->
                    view?.hideLoader()
                    val networkError = NetworkError(throwable)
                    view?.showError(networkError.appErrorMessage)
                })
        )
    }

    /**
     * Case-sensitive prefix match on the group ref. The query "Ch" keeps "Cheese" but not
     * "cheese", and an empty query keeps every group.
     */
    fun searchItems(query: String): ArrayList<AddonGroup> {
        val items = arrayListOf<AddonGroup>()
        addonsList.forEach {
            val ref = it.ref
            if (ref.startsWith(query)) {
                items.add(it)
            }
        }
        return items
    }
}
