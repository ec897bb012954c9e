/*
 * Callbacks through which MainPresenter shows a contact code dialog or a failure message.
 */
package com.belnotia.totersmerchant.ui.main

import com.belnotia.totersmerchant.ui.base.BaseView

interface MainView : BaseView {
    fun showCodeDialog(phoneNumber: String, code: Int, expiresIn: Long)
    fun showFailDialog(message: String?)
}
