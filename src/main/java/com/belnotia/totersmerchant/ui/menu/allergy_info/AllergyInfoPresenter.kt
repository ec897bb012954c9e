/*
 * Sends the item update built by AllergyInfoActivity to the service for the given store and item.
 * It shows the loader while the request runs, then reports success or the error message from
 * NetworkError.
 */
package com.belnotia.totersmerchant.ui.menu.allergy_info

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class AllergyInfoPresenter(view: AllergyInfoView,
                           service: Service
): BasePresenter<AllergyInfoView>(view, service) {

    fun updateCaloriesInfo(storeId: Int, itemId: Int, jsonObject: JsonObject) {
        view?.showLoader()
        disposable.add(
            service.updateStoreItem(storeId, itemId, jsonObject)
                .compose(applySchedulers())
                .subscribe({
                    view?.hideLoader()
                    view?.showSuccess()
                }, {
                    // On both paths the loader is cleared before the view reports; here the
                    // message is built first.
                    val error = NetworkError(it)
                    view?.hideLoader()
                    view?.showError(error.appErrorMessage)
                })
        )
    }

    override fun onStart() {}

}
