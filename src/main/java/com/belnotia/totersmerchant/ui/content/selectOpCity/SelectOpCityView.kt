/*
 * Callbacks the city-selection presenter uses to fill the spinner, open the store picker and
 * report errors.
 */
package com.belnotia.totersmerchant.ui.content.selectOpCity

import com.belnotia.totersmerchant.data.model.opCities.OpCityItem
import com.belnotia.totersmerchant.ui.base.BaseView

interface SelectOpCityView : BaseView {
    fun setSpinnerOpCities(items: List<OpCityItem>)
    fun navigateToSelectStoreActivity(opCityName: String)
    fun showError(message: String? = null)
}
