/*
 * Callbacks the edit-price presenter makes on its screen: loader toggling, the saved option, and
 * errors.
 */
package com.belnotia.totersmerchant.ui.menu.addons.editPrice

import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.ui.base.BaseView

interface EditAddonPriceView : BaseView {

    fun showLoader()

    fun hideLoader()

    fun informEditSuccess(addonOption: AddonOption)

    fun showError(message: String?)

}
