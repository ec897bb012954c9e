/*
 * Sends the availability JSON for a store through the injected service. The subscription runs on
 * the schedulers from applySchedulers and is added to disposable. Progress is shown before the
 * call and hidden on both success and error, before the result or the error message reaches the
 * view. Every view call uses a safe call, so it is skipped when view is null.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch.availability

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.MenuUpdateApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class MenuAvailabilityPresenter(view: MenuAvailabilityView, service: Service) :
    BasePresenter<MenuAvailabilityView>(
        view, service
    ) {

    override fun onStart() {}
    fun updateMenuAvailability(storeId: Int, jsonObject: JsonObject) {
        view?.showProgress()
        disposable.add(
            service.updateMenuAvailability(storeId, jsonObject)
                .compose(applySchedulers())
                .subscribe(
                    { response: MenuUpdateApiResponse ->
                        view?.hideProgress()
                        view?.informItemUpdated(response.data)
                    },
                    { throwable: Throwable ->
                        view?.hideProgress()
                        // NetworkError turns the throwable into an app message; the view replaces
                        // a null message with its default text.
                        val error = NetworkError(throwable)
                        view?.showError(error.appErrorMessage)
                    })

        )
    }

}
