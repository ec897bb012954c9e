/*
 * Screen callbacks for showing or hiding a loader and reporting success or an error.
 */
package com.belnotia.totersmerchant.ui.menu.allergy_info

import com.belnotia.totersmerchant.ui.base.BaseView

interface AllergyInfoView: BaseView {
    fun showLoader()
    fun hideLoader()
    fun showSuccess()
    fun showError(message: String?)
}
