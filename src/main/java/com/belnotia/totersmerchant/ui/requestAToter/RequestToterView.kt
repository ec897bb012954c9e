/*
 * Callbacks that RequestToterPresenter uses to show loading, errors and a successful request.
 */
package com.belnotia.totersmerchant.ui.requestAToter

import com.belnotia.totersmerchant.ui.base.BaseView

interface RequestToterView: BaseView {
    fun showLoader()
    fun hideLoader()
    fun showOrderMessage(message: String?)
    fun informOrderSuccessful()
}
