/*
 * Sends a submitted email and password through service as a login request, runs it with
 * applySchedulers and tracks it in disposable. It then drives LoginView by the outcome: progress
 * off, then an error, a parent-account error, or storing the session and navigating on. Separately
 * it posts the messaging token and version after login. The tablet flag given at construction
 * limits tablets to retailer accounts.
 */
package com.belnotia.totersmerchant.ui.login

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class LoginPresenter(
    private val loginView: LoginView,
    private val isOnTablet: Boolean,
    override val service: Service
) : BasePresenter<LoginView>(loginView, service) {

    override fun onStart() {

    }

    fun onLoginSubmitted(email: String, password: String) {
        loginView.showProgress()
        disposable.add(
            service.loginUser(email, password)
                .compose(applySchedulers())
                .subscribe(
                    { response ->

                        loginView.hideProgress()

                        // A reply without data counts as failure and shows the default message.
                        if (response?.data == null) {
                            loginView.showError(null)
                            return@subscribe
                        }

                        val retailers = response.data.user.retailerInfo
                        // Two or more retailer entries count as a parent account, and no session
                        // is stored; a null or single-entry list continues.
                        if (retailers != null && retailers.isNotEmpty() && retailers.size > 1) {
                            loginView.showParentError()
                            return@subscribe
                        }

                        val user = response.data.user
                        // On a tablet, a user for whom isAnyRetailer returns false is refused with
                        // the default message; on phones this check is skipped.
                        if (isOnTablet && !user.isAnyRetailer()) {
                            loginView.showError(null)
                            return@subscribe
                        }
                        // The session must be stored before navigateLoginSuccess, because the
                        // activity's sync step checks the session manager for a logged-in user.
                        MerchantSessionManager.setSession(user)
                        loginView.navigateLoginSuccess()
                    }
                ) { throwable ->
                    val error = NetworkError(throwable)
                    loginView.hideProgress()
                    loginView.showError(error.getAppErrorMessage())
                })
    }

    fun syncUserObject(token: String, version: String) {
        // Both handlers are empty, so the result of this post is ignored and the login flow does
        // not wait for it.
        service.postRetailerInfo(token, version)
            .compose(applySchedulers())
            .subscribe({}, {})
    }
}
