/*
 * Callbacks the availability presenter makes on its dialog: progress around the update request,
 * then the updated addon or an error.
 */
package com.belnotia.totersmerchant.ui.menu.addons.addonAvailability

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.ui.base.BaseView

interface AddonAvailabilityView: BaseView {
    fun showProgress()
    fun hideProgress()
    fun informItemUpdated(addonOption: AddonOption)
    fun showError(message: String?)
}
