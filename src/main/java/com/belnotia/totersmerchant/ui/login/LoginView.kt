package com.belnotia.totersmerchant.ui.login

import com.belnotia.totersmerchant.ui.base.BaseView

/**
 * LoginPresenter calls hideProgress before every showError, showParentError or
 * navigateLoginSuccess.
 */
interface LoginView : BaseView {

    /**
     * Show progress before network task is done
     */
    fun showProgress()

    /**
     * Hide progress after network task is done
     */
    fun hideProgress()

    /**
     * Navigate to next screen on login success
     */
    fun navigateLoginSuccess()

    /**
     * Show error popup for api error
     *
     * @param message Message to be shown in the popup
     */
    fun showError(message: String?)

    /**
     * Show parent error when trying to login via parent account
     */
    fun showParentError()
}
