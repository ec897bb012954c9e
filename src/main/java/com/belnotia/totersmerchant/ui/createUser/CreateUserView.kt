/*
 * Callbacks the presenter uses to push country data, loading state, errors and success back to the
 * screen.
 */
package com.belnotia.totersmerchant.ui.createUser

import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.ui.base.BaseView

interface CreateUserView : BaseView {

    fun setCountriesData(countriesData: CountriesData?)

    fun showLoader()

    fun hideLoader()

    fun showError(message: String?)

    fun showSuccess()

}
