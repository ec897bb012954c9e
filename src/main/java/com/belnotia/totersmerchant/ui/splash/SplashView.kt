/*
 * Callbacks SplashPresenter uses to drive SplashActivity's navigation, the multiple-parent-account
 * dialog and the retry button.
 */
package com.belnotia.totersmerchant.ui.splash

import com.belnotia.totersmerchant.ui.base.BaseView

interface SplashView: BaseView {

    fun navigateToHome()

    fun navigateToAuthentication()

    fun navigateToSelectOpCity()

    fun navigateToSelectLanguage()

    fun showParentError()

    fun showError(message: String?)

    fun hideRetryButton()
}
