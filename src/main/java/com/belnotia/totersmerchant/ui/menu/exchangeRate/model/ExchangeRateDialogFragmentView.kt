/*
 * Callbacks the presenter uses to toggle the loader, report success and show errors.
 */
package com.belnotia.totersmerchant.ui.menu.exchangeRate.model

import com.belnotia.totersmerchant.ui.base.BaseView

interface ExchangeRateDialogFragmentView : BaseView {
    fun showLoader()
    fun hideLoader()
    fun onExchangeRateUpdated(msg: String)
    fun showError(message: String?)
}
