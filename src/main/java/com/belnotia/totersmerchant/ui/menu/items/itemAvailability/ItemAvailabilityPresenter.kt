/*
 * Turns a chosen availability option into a JSON body of stock, availability and visibility fields
 * and sends it as a store-item update through the service. The view is told about progress, then
 * about the updated item or an error. updateStore builds the body, shows progress and subscribes.
 * Both result handlers hide progress before doing anything else. Every view call goes through a
 * safe call, so each one is skipped while view is null.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.UpdateItemApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class ItemAvailabilityPresenter(view: ItemAvailabilityView, service: Service) :
        BasePresenter<ItemAvailabilityView>(view, service) {

    override fun onStart() {

    }

    fun updateStore(storeId: Int, itemId: Int, selectedItemAvailability: ItemAvailabilityTime?) {
        val jsonObject = JsonObject()

        when (selectedItemAvailability) {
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
                // 24 * 7 = 168 hours, a week, next to 24 for TODAY and 1 for NOW.
                jsonObject.addProperty("hours_unavailable", 24 * 7)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("is_visible", true)
            }

            // Null shares this branch, so a missing selection sends stock_level 0 and is_available
            // false while keeping the item visible.
            ItemAvailabilityTime.UNAVAILABLE, null -> {
                jsonObject.addProperty("stock_level", 0)
                jsonObject.addProperty("hours_unavailable", 0)
                jsonObject.addProperty("is_available", false)
                jsonObject.addProperty("is_visible", true)
            }

            ItemAvailabilityTime.AVAILABLE -> {
                jsonObject.addProperty("stock_level", 1)
                jsonObject.addProperty("is_visible", true)
                jsonObject.addProperty("is_available", true)
                jsonObject.addProperty("hours_unavailable", 0)
            }

            // Only is_visible is set here, so for HIDE the body has no stock, hours or
            // availability fields at all.
            ItemAvailabilityTime.HIDE -> {
                jsonObject.addProperty("is_visible", false)
            }
        }

        // Progress is shown before the request starts, and each result handler hides it again.
        view?.showProgress()

        // The subscription is kept in the inherited disposable container and is not discarded.
        disposable.add(
                service.updateStoreItem(storeId, itemId, jsonObject)
                        .compose(applySchedulers())
                        .subscribe(
                                { response -> onUpdateStoreSuccess(response) },
                                { throwable -> onUpdateStoreError(throwable) })
        )
    }

    private fun onUpdateStoreSuccess(response: UpdateItemApiResponse) {
        view?.hideProgress()
        // The view gets the storeItemsDatum from the response body, not the values this presenter
        // sent.
        view?.informItemUpdated(response.itemsData.storeItemsDatum)
    }

    private fun onUpdateStoreError(throwable: Throwable) {
        view?.hideProgress()

        // The failure is wrapped in NetworkError, and its appErrorMessage goes to showError, which
        // accepts a null message.
        val networkError = NetworkError(throwable)
        view?.showError(networkError.appErrorMessage)
    }
}
