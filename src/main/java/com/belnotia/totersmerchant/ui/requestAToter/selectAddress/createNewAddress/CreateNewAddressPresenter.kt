/*
 * Loads the country list when the screen starts and creates an address on request, passing each
 * result or error back to CreateNewAddressView. Both requests go through applySchedulers and are
 * added to disposable from BasePresenter, and view is treated as nullable throughout.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class CreateNewAddressPresenter(view: CreateNewAddressView, service: Service): BasePresenter<CreateNewAddressView>(view, service) {

    override fun onStart() {
        fetchCountries()
    }

    private fun fetchCountries() {
        disposable.add(service.fetchCountries()
            .compose(this.applySchedulers())
            .subscribe({baseResponse ->
                val countriesData = baseResponse.countriesData
                // view may be null once the screen is gone, so every call is null-safe.
                view?.setCountriesData(countriesData)
            }, { throwable ->
                // errors while loading the countries are shown to the user
                view?.showError(NetworkError(throwable).appErrorMessage)
            })
        )
    }

    /**
     * showLoader is paired with hideLoader on success and on error alike; the arguments are passed
     * on in the order the service call expects.
     */
    fun createNewAddress(userId: Int, apartment: String, nickname: String, phoneNumber: String, street: String, building: String, otherDetails: String?, lat: Double, lng: Double) {
        view?.showLoader()
        disposable.add(service.createNewAddress(apartment, building, lat, lng, nickname, phoneNumber, street, userId)
            .compose(this.applySchedulers())
            .subscribe({baseResponse ->
                view?.hideLoader()
                // A success without an address only hides the loader and leaves the screen open.
                val address = baseResponse.data?.address
                if (address != null)
                    view?.navigateBackWithUserCreated(address)
            }, { throwable ->
                view?.hideLoader()
                val networkError = NetworkError(throwable)
                view?.showError(networkError.appErrorMessage)
            }))
    }
}
