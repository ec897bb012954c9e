/*
 * Fetches the subcategories of a parent for the current store from the service, and pushes loader
 * state, results or a generic error back to the view.
 */
package com.belnotia.totersmerchant.ui.content.selectSubcategory

import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import timber.log.Timber

class SelectSubcategoryPresenter(view: SelectSubcategoryView, service: Service) :
    BasePresenter<SelectSubcategoryView>(view, service) {

    override fun onStart() {
    }

    fun searchSubcategories(parentId: Int, query: String) {
        view?.showLoader()
        // Requires a store in MerchantSessionManager; without one, the !! throws before any
        // request is made.
        val storeId = MerchantSessionManager.store!!.id
        disposable.add(
            service.searchSubcategories(storeId, parentId, query)
                .compose(applySchedulers())
                .subscribe({ response ->
                    view?.hideLoader()

                    view?.let {
                        // A missing data list is passed on as null, which leaves the adapter
                        // empty.
                        val categories = response.data.categories.data?.toMutableList()
                        it.submitCategories(categories)
                    }
                }, { e ->
                    Timber.e("failed to search for categories ${e.message}")
                    view?.hideLoader()
                    view?.showError(null)
                })
        )
    }
}
