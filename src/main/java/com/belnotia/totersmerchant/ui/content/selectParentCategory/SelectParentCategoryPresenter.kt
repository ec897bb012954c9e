/*
 * Loads the parent categories for the current store and pushes them to a SelectParentCategoryView.
 * The request is added to the inherited disposable and composed with applySchedulers. Both the
 * success and error paths hide the loader first, then either submit the list or show the default
 * error.
 */
package com.belnotia.totersmerchant.ui.content.selectParentCategory

import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import timber.log.Timber

class SelectParentCategoryPresenter(view: SelectParentCategoryView, service: Service) : BasePresenter<SelectParentCategoryView>(view, service) {

    override fun onStart() {
        searchParentCategories()
    }

    private fun searchParentCategories() {
        view?.showLoader()
        // MerchantSessionManager.store must be set before this runs, because !! throws when it is
        // null, and the loader is already showing at that point.
        disposable.add(service.searchParentCategories(MerchantSessionManager.store!!.id, null)
                .compose(applySchedulers())
                .subscribe({
                    view?.hideLoader()
                    // A null data list is passed on as null, which the activity hands to
                    // submitList and so empties the grid.
                    view?.submitCategories(it.data.categories.data?.toMutableList())
                }, {
                    Timber.e("failed to search for categories ${it.message}")
                    view?.hideLoader()
                    view?.showError(null)
                }))
    }
}
