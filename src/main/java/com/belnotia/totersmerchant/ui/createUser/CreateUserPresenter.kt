/*
 * Runs the network calls that create a store user and load the country list, and reports the
 * results to a CreateUserView. Each call is composed with applySchedulers and added to disposable.
 * Both success and error results go through the nullable view, so results that arrive while it is
 * null are dropped.
 */
package com.belnotia.totersmerchant.ui.createUser

import com.belnotia.totersmerchant.data.api.CountriesApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class CreateUserPresenter(val storeId: Int, view: CreateUserView, service: Service) :
    BasePresenter<CreateUserView>(view, service) {

    /**
     * Countries are requested as soon as the screen starts, so the activity usually has a default
     * country before Next is tapped.
     */
    override fun onStart() {
        fetchCountries()
    }

    fun createUser(
        firstName: String,
        lastName: String,
        phoneNumber: String,
        email: String,
        password: String) {
        view?.showLoader()

        disposable.add(service.createUser(storeId, firstName, lastName, phoneNumber, email, password)
            .compose(applySchedulers())
            .subscribe({
                view?.hideLoader()
                view?.showSuccess()
            }) {
                view?.hideLoader()
                // NetworkError turns the throwable into an app message; the activity substitutes a
                // default string when that message is null.
                val errorMessage = NetworkError(it).appErrorMessage
                view?.showError(errorMessage)
            })
    }

    fun fetchCountries() {
        disposable.add(service.fetchCountries()
            .compose(applySchedulers())
            .subscribe({ response: CountriesApiResponse? ->
                val countries = response!!.countriesData
                view?.setCountriesData(countries)
            }) {
                val errorMessage = NetworkError(it).appErrorMessage
                view?.showError(errorMessage)
            }
        )
    }

}
