/*
 * Callbacks that CreateNewCustomerPresenter uses to deliver countries, loading state, the created
 * customer and error messages to the screen.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer

import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.ui.base.BaseView

interface CreateNewCustomerView : BaseView {
    fun setCountriesData(countriesData: CountriesData?)

    fun showLoader()
    fun hideLoader()

    fun setSelectedUser(client: User?)

    fun showError(message: String?)
}
