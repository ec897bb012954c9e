/*
 * Callbacks through which AddonReplacementPresenter shows a verification code dialog or an error.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement

import com.belnotia.totersmerchant.ui.base.BaseView

interface AddonReplacementView : BaseView{
    fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long)

    fun showError(message: String?)
}
