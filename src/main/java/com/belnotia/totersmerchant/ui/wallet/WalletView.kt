/*
 * Callbacks the wallet presenter uses to drive the screen: the loader, the loaded summary and
 * entries, errors, and the exchange-rate display.
 */
package com.belnotia.totersmerchant.ui.wallet

import com.belnotia.totersmerchant.data.model.wallet.WalletData
import com.belnotia.totersmerchant.data.model.wallet.WalletSummary
import com.belnotia.totersmerchant.ui.base.BaseView

interface WalletView : BaseView {
    fun showSuccess(summary: List<WalletSummary>, walletData: List<WalletData>)
    fun showExchangeRate()
    fun hideExchangeRate()
    fun showError(message: String?)
    fun showLoader()
    fun hideLoader()
}
