/*
 * Loads the country list and creates customers through Service. Each Rx call is composed with
 * applySchedulers and added to disposable, and the outcome is passed to the view. View calls use
 * safe calls, so a result that arrives when view is null is dropped.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class CreateNewCustomerPresenter(view: CreateNewCustomerView, service: Service) :
        BasePresenter<CreateNewCustomerView>(view, service) {

    override fun onStart() {
        fetchCountries()
    }

    /**
     * Does not use showLoader; the activity shows its own progress indicator next to the country
     * field.
     */
    fun fetchCountries() {
        disposable.add(
                service.fetchCountries()
                        .compose(applySchedulers())
                        .subscribe({ response ->
                            val countriesData = response.countriesData
                            // The countries data may be null and is forwarded unchanged.
                            view?.setCountriesData(countriesData)
                        }, {
                            // errors while loading countries are shown to the user
                            val error = NetworkError(it)
                            view?.showError(error.appErrorMessage)
                        })
        )
    }

    /**
     * opCityCoded receives the selected country's code from the activity.
     */
    fun createCustomer(firstName: String, lastName: String, phoneNumber: String, opCityCoded: String) {
        view?.showLoader()
        disposable.add(
                service.createCustomer(firstName, lastName, phoneNumber, opCityCoded)
                        .compose(applySchedulers())
                        .subscribe({ response ->
                            view?.hideLoader()
                            view?.setSelectedUser(response.data.client)
                        }, {
                            view?.hideLoader()
                            val error = NetworkError(it)
                            view?.showError(error.appErrorMessage)
                        })
        )
    }
}
