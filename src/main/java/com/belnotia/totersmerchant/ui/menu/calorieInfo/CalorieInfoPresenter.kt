/*
 * Sends one item's nutrition update through the service and reports the outcome to the view. The
 * loader is shown first and hidden before either success or an error message.
 */
package com.belnotia.totersmerchant.ui.menu.calorieInfo

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class CalorieInfoPresenter(view: CaloriesInfoView, service: Service)  : BasePresenter<CaloriesInfoView>(view, service) {

    override fun onStart() {
    }

    fun updateCaloriesInfo(storeId: Int, itemId: Int, jsonObject: JsonObject) {
        view?.showLoader()
        // The subscription goes into disposable. View calls use ?. so they are skipped when no
        // view is attached.
        disposable.add(service.updateStoreItem(storeId, itemId, jsonObject).compose(applySchedulers()).subscribe({
            view?.hideLoader()
            view?.showSuccess()
        }) {
            view?.hideLoader()
            // The error message may be null; the view then uses its default text.
            val networkError = NetworkError(it)
            view?.showError(networkError.appErrorMessage)

        })
    }
}
