/*
 * Fetches one user's addresses for an op city, showing the loader first and hiding it on success
 * or failure. The subscription joins the base presenter's disposable, and callbacks are skipped
 * while the view is null.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress

import com.belnotia.totersmerchant.data.api.CustomerAddressesApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class SelectAddressPresenter(
	val userId: Int,
	val opCity: String,
	view: SelectAddressView, service: Service

) : BasePresenter<SelectAddressView>(view, service) {

	override fun onStart() {
		view?.showLoader()
		disposable.add(
			service.fetchCustomerAddresses(userId, opCity)
				.compose(applySchedulers())
				.subscribe(
					{ response: CustomerAddressesApiResponse? ->
						view?.apply {
							hideLoader()
							// A null response, data or address list takes the error path, but an
							// empty list is still shown.
							val addressList = response?.data?.addresses
							if (addressList != null) {
								showAddresses(addressList)
							} else {
								showSearchError(null)
							}
						}
					}
				) { e: Throwable ->
					view?.apply {
						hideLoader()
						// The displayed message is whatever NetworkError derives from the thrown
						// exception.
						showSearchError(NetworkError(e).appErrorMessage)
					}
				}
		)
	}

}
