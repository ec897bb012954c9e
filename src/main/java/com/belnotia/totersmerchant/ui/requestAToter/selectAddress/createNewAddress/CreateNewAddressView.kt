/*
 * Callbacks the presenter uses to drive the screen: loading state, error messages, the country
 * list and the finished address.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress

import com.belnotia.totersmerchant.data.model.countries.CountriesData
import com.belnotia.totersmerchant.data.model.orders.Address
import com.belnotia.totersmerchant.ui.base.BaseView

interface CreateNewAddressView: BaseView {
    fun showLoader()
    fun hideLoader()
    fun showError(message: String?)
    fun setCountriesData(countriesData: CountriesData?)
    fun navigateBackWithUserCreated(address: Address)
}
