/*
 * Drives the price dialog. onStart chooses the USD or plain layout from the exchange-rate flag.
 * editItemPrice builds a JSON body, sends the store item update and reports the result back to the
 * view. The loader is hidden on both success and failure.
 */
package com.belnotia.totersmerchant.ui.menu.items.editPrice

import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import com.belnotia.totersmerchant.utils.GeneralUtils

class EditItemPricePresenter (view: EditItemPriceView, service: Service)
	: BasePresenter<EditItemPriceView>(view, service) {

	override fun onStart() {
		updatePriceCurrency()
	}

	private fun updatePriceCurrency() {
		val canAddExchangeRate = GeneralUtils.canAddExchangeRate()
		if (canAddExchangeRate)
			view?.showPriceInUSD()
		else
			view?.hidePriceInUSD()
	}

	fun editItemPrice(storeId: Int, itemId: Int, price: Double?, priceInUsd: Double) {
		view?.showLoader()

		val body = JsonObject()
		// A value of 0.0 counts as unset and is left out, so a price of exactly zero is never sent
		// in either field.
		if (price != 0.0)
			body.addProperty("unit_price", price)
		if (priceInUsd != 0.0)
			body.addProperty("unit_price_usd", priceInUsd)

		// Kept in disposable so the presenter can drop the request along with the view.
		disposable.add(service.updateStoreItem(storeId, itemId, body)
			.compose(applySchedulers())
			.subscribe(
				{ updateItemApiResponse ->
					view?.hideLoader()
					view?.informEditSuccess(updateItemApiResponse.itemsData.storeItemsDatum)
				},
				{ throwable ->
					val error = NetworkError(throwable)
					view?.hideLoader()
					view?.showError(error.appErrorMessage)
				}))
	}
}
