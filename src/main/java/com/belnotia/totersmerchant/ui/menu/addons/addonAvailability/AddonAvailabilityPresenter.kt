/*
 * Turns a chosen availability state into a JSON body and sends it through service.updateAddonItem,
 * then reports the result back to the dialog. Each state maps to a fixed set of properties. The
 * request runs with applySchedulers, and its subscription is added to disposable. The view is told
 * to show progress before the request and to hide it on both success and failure, before the
 * result or error is passed on.
 */
package com.belnotia.totersmerchant.ui.menu.addons.addonAvailability

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityTime

class AddonAvailabilityPresenter(view: AddonAvailabilityView, service: Service): BasePresenter<AddonAvailabilityView>(view, service) {


    override fun onStart() {

    }

    fun updateAddon(addonOptionId: Int, selectedItemAvailability: ItemAvailabilityTime?) {

        val jsonObject = JsonObject()

        // hours_unavailable is in hours: NOW sends 1, TODAY 24 and WEEK 168 (7 × 24), each with
        // stock 1 and the option visible and available. HIDE sends only is_visible false and
        // leaves the other fields out. The else branch, reached by UNAVAILABLE or null, sends
        // stock 0 and is_available false.
        when (selectedItemAvailability) {
            ItemAvailabilityTime.AVAILABLE -> {
                jsonObject.addProperty("stock_level", 1)
                jsonObject.addProperty("is_visible", true)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("hours_unavailable", 0)
            }
            ItemAvailabilityTime.HIDE -> {
                jsonObject.addProperty("is_visible", false)
            }
            ItemAvailabilityTime.NOW -> {
                jsonObject.addProperty("stock_level", 1)
                jsonObject.addProperty("hours_unavailable", 1)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("is_visible", true)
            }
            ItemAvailabilityTime.TODAY -> {
                jsonObject.addProperty("stock_level", 1)
                jsonObject.addProperty("hours_unavailable", 24)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("is_visible", true)
            }
            ItemAvailabilityTime.WEEK -> {
                jsonObject.addProperty("stock_level", 1)
                jsonObject.addProperty("hours_unavailable", 168)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("is_visible", true)
            }
            else -> {
                jsonObject.addProperty("stock_level", 0)
                jsonObject.addProperty("hours_unavailable", 0)
                jsonObject.addProperty("is_available", false)
                jsonObject.addProperty("is_visible", true)
            }
        }

        view?.showProgress()

        // Adding the subscription to disposable lets the base presenter dispose of it along with
        // itself.
        disposable.add(service.updateAddonItem(addonOptionId, jsonObject)
            .compose(applySchedulers())
            .subscribe({ response ->

                view?.hideProgress()

                view?.informItemUpdated(response.data.addonOption)

            }, { throwable ->

                view?.hideProgress()

                // NetworkError turns the throwable into appErrorMessage, which may be null; the
                // view supplies default text in that case.
                val networkError = NetworkError(throwable)
                view?.showError(networkError.appErrorMessage)
            })
        )
    }

}
