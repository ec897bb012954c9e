/*
 * Callbacks the addon replacement presenter uses to drive the screen's loader, its list of addon
 * groups and its error messages.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement

import com.belnotia.totersmerchant.data.model.addons.AddonGroup
import com.belnotia.totersmerchant.ui.base.BaseView

interface AddonsItemReplacementView : BaseView {
    fun showLoader()
    fun hideLoader()
    fun showAddons(addonList: List<AddonGroup>)
    fun showError(message: String?)
}
