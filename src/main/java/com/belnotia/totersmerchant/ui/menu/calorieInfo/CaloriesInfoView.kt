/*
 * Callbacks the presenter uses to show progress, success and errors on screen.
 */
package com.belnotia.totersmerchant.ui.menu.calorieInfo

import com.belnotia.totersmerchant.ui.base.BaseView

interface CaloriesInfoView: BaseView {
    fun showLoader()
    fun hideLoader()
    fun showSuccess()
    fun showError(message: String?)
}
