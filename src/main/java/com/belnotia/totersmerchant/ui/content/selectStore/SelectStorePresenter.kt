/*
 * Loads the stores of the session's operating city and reports the outcome to the view, which
 * shows and hides progress around the request. When a store is tapped, it saves that store in the
 * session and then asks the view to navigate.
 */
package com.belnotia.totersmerchant.ui.content.selectStore

import com.belnotia.totersmerchant.data.model.common.Store
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import timber.log.Timber

class SelectStorePresenter(view: SelectStoreView, service: Service) :
    BasePresenter<SelectStoreView>(view, service) {

    override fun onStart() {
        view?.showProgress()

        // opCity must be set in the session before this screen starts, because the !! throws
        // otherwise.
        val opCity = MerchantSessionManager.opCity!!
        disposable
            .add(
                service.fetchStores(opCity.id)
                    .compose(applySchedulers())
                    .subscribe(
                        {
                            view?.hideProgress()

                            // A null response, data or store list skips the update and leaves the
                            // list empty with no error.
                            it?.data?.stores?.let { storeList ->
                                // feed the stores on UI
                                view?.onStoresRetrieved(storeList)
                            }
                        },
                        {
                            Timber.e("Failed to fetch stores: " + it.message)
                            view?.hideProgress()
                            // No message is passed, so the view shows its default error text.
                            view?.showError()

                        }
                    )
            )
    }

    fun onStoreSelected(store: Store) {
        // keep track of selected store
        MerchantSessionManager.store = store

        view?.navigateToMainActivity(store)
    }

}
