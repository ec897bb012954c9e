/*
 * Chooses splash navigation from MerchantSessionManager state and refreshes that state from the
 * server. onStart handles users who are new or logged out. syncUserObject handles logged-in users.
 * It may schedule a 400 ms delayed navigation and then starts up to three requests, all held in
 * the base class disposable. Their callbacks update the session and call back into the view.
 * Whether navigation comes from the timer or from the user fetch depends on the synced flag read
 * at the start of the call.
 */
package com.belnotia.totersmerchant.ui.splash

import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SplashPresenter(override var view: SplashView?, override val service: Service) :
    BasePresenter<SplashView>(view, service) {

    /**
     * Read from the session on each access, not cached.
     */
    val hasOpCity: Boolean
        get() = MerchantSessionManager.getOpCity() != null

    /**
     * A logged-in user who is past first open gets no navigation here; the activity's syncUserData
     * drives it instead.
     */
    override fun onStart() {
        if (MerchantSessionManager.isFirstOpen()) {
            view?.navigateToSelectLanguage()
        } else if (!MerchantSessionManager.isLoggedIn()) {
            view?.navigateToAuthentication()
        }
    }

    fun syncUserObject(token: String, version: String) {
        view?.hideRetryButton()
        // Captured before the fetch, which itself sets the flag. When it was already true, the
        // timer below has already navigated, so the fetch callbacks stay silent and the view is
        // not navigated twice.
        val merchantSynced = MerchantSessionManager.isMerchantSynced()
        val opCityInSession = MerchantSessionManager.getOpCity()
        val ref = opCityInSession?.ref

        // Synced with a stored op-city ref: after 400 ms, go home if a store is stored, else to
        // op-city selection. Synced without a ref: go home after 400 ms. Timer errors are ignored.
        if (merchantSynced && ref != null) {
            disposable.add(Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (MerchantSessionManager.getStore() != null) {
                    view?.navigateToHome()
                } else {
                    view?.navigateToSelectOpCity()
                }
            }) {})
        } else if (merchantSynced) {
            disposable.add(Observable.timer(400, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                view?.navigateToHome()
            }) {})
        }

        disposable.add(
            service.fetchUserData()
                .compose(applySchedulers())
                .subscribe({
                    val localToken = MerchantSessionManager.getToken()
                    val user = it.data.user

                    // Null or empty retailerInfo takes the else branch below. More than one entry
                    // stops at showParentError.
                    if (user.retailerInfo != null && user.retailerInfo!!.isNotEmpty()) {
                        val filteredList = user.retailerInfo

                        if (filteredList!!.size > 1) {
                            // more than one parent account is not supported
                            view?.showParentError()
                        } else {
                            // The fetched user's token is replaced with the locally stored one
                            // before it is saved.
                            user.token = localToken
                            MerchantSessionManager.setSession(user)
                            MerchantSessionManager.setMerchantSynced()
                            // Example: unsynced editor with no stored store leads to
                            // navigateToSelectOpCity; unsynced non-editor leads to navigateToHome;
                            // already synced leads nowhere, because the timer handled it.
                            if (merchantSynced || !user.isAnyEditor()) {
                                if (!merchantSynced) {
                                    // if the user is not synced, then navigate to the home screen.
                                    view?.navigateToHome()
                                }
                            } else {
                                if (MerchantSessionManager.getStore() != null) {
                                    view?.navigateToHome()
                                } else {
                                    view?.navigateToSelectOpCity()
                                }
                            }
                        }
                    } else {
                        user.token = localToken
                        MerchantSessionManager.setSession(user)
                        MerchantSessionManager.setMerchantSynced()

                        if (merchantSynced || !user.isAnyEditor()) {
                            if (!merchantSynced) {
                                // if the user is not synced, then navigate to the home screen.
                                view?.navigateToHome()
                            }
                        } else {
                            if (MerchantSessionManager.getStore() != null) {
                                view?.navigateToHome()
                            } else {
                                view?.navigateToSelectOpCity()
                            }
                        }
                    }
                }) {
                    // On failure, only an unsynced merchant navigates, using the cached user. A
                    // null cached user reaches navigateToHome, which in the activity leads to
                    // language selection.
                    if (!merchantSynced) {
                        val user = MerchantSessionManager.getUser()
                        if (user?.isAnyEditor() == true) {
                            if (MerchantSessionManager.getStore() != null) {
                                view?.navigateToHome()
                            } else {
                                view?.navigateToSelectOpCity()
                            }
                        } else {
                            view?.navigateToHome()
                        }
                    }
                }
        )

        // Looks for the server item whose id matches the stored op city and saves it over the
        // cached one. Nothing changes with no stored op city or no match, and errors are ignored.
        disposable.add(
            service.fetchOpCities()
                .compose(applySchedulers())
                .subscribe({ response ->
                    val item = response.data?.items?.firstOrNull { item ->
                        val opCity = MerchantSessionManager.getOpCity()
                        opCity != null && item.id == opCity.id
                    }
                    item?.let {
                        Timber.d("setting op city $it")
                        MerchantSessionManager.setOpCity(it)
                    }
                }) {

                }
        )

        // Uses the user in the session at this point. The retailer info post ignores both its
        // result and its errors.
        val user = MerchantSessionManager.getUser()
        if (user?.isAnyRetailer() == true) {
            disposable.add(
                service.postRetailerInfo(token, version)
                    .compose(applySchedulers())
                    .subscribe({
                    }, {
                        // errors are ignored
                    })
            )
        }
    }
}
