/*
 * Sends a new addon price to the service and reports the outcome to the view, hiding the loader on
 * both paths before passing on the saved option or the error message.
 */
package com.belnotia.totersmerchant.ui.menu.addons.editPrice

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class EditAddonPricePresenter(view: EditAddonPriceView,
                              service: Service): BasePresenter<EditAddonPriceView>(view, service) {

    fun editItemPrice(addonOptionId: Int, price: Double) {
        view?.showLoader()
        val json = JsonObject()
        // The body holds a single field; for example, a price of 4.5 gives {"price":4.5}.
        json.addProperty("price", price)
        disposable.add(
            service.updateAddonItem(addonOptionId, json)
                .compose(applySchedulers())
                .subscribe({
                    view?.hideLoader()
                    view?.informEditSuccess(it.data.addonOption)
                }, {
                    view?.hideLoader()
                    val error = NetworkError(it)
                    view?.showError(error.appErrorMessage)
                })
        )
    }

    /**
     * Required override; nothing is loaded up front.
     */
    override fun onStart() {}

}
