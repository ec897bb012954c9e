/*
 * Launch screen that decides where the merchant goes next and refreshes their session on the way.
 * After runtime permissions are settled, SplashPresenter reads the session and calls back through
 * the SplashView methods here to navigate. For a logged-in user, the FCM token is fetched and
 * handed to the presenter to sync the user. Child screens are opened for result with the RC_
 * codes, and onActivityResult routes on the result code each one returns. The EventBus
 * subscription between onStart and onStop lets a new FCM token start another sync.
 */
package com.belnotia.totersmerchant.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.analytics.AnalyticsDispatcher
import com.belnotia.totersmerchant.data.notifications.NewFcmTokenMessage
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySplashBinding
import com.belnotia.totersmerchant.portraitrevamp.utils.OrientationHelper
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.belnotia.totersmerchant.ui.login.LoginActivity
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.utils.Permissions
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashView {

    /**
     * Request codes that tell onActivityResult and onRequestPermissionsResult which screen or
     * request is answering. RC_SEARCH_ITEMS is the code used when an editor is sent to
     * SelectOpCityActivity from navigateToHome.
     */
    companion object {
        const val RC_LOGIN = 10
        const val RC_HOME = 11
        const val RC_SELECT_STORE = 12
        const val RC_SEARCH_ITEMS = 13
        const val RC_PERMISSIONS = 14
    }

    lateinit var binding: ActivitySplashBinding

    /**
     * Not set when onCreate returns early for a non-root task, which is why onDestroy checks
     * isInitialized.
     */
    private lateinit var splashPresenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() only schedules the close, so return to skip the rest of onCreate.
        if (!isTaskRoot) {
            finish()
            return
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        splashPresenter = SplashPresenter(this, service)
        // With revoked permissions, checkPermissions requests them and returns false, and
        // startPresenter then runs from onRequestPermissionsResult instead.
        if (checkPermissions()) {
            startPresenter()
        }
        // Retry repeats only the sync, not the presenter's onStart routing.
        binding.btnRetry.setOnClickListener {
            syncUserData()
        }
    }

    private fun startPresenter() {
        splashPresenter.onStart()
        syncUserData()
    }

    /**
     * Does nothing for a logged-out user. The token arrives asynchronously, so the sync starts in
     * the success callback. A null token skips the sync and goes straight to navigateToHome. An
     * exception while starting the sync shows the connection error and the retry button.
     */
    private fun syncUserData() {
        if (MerchantSessionManager.isLoggedIn()) {
            FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                val version = "3.0.6"

                try {
                    if (token != null) {
                        splashPresenter.syncUserObject(token, version)
                    } else {
                        navigateToHome()
                    }
                } catch (e: Exception) {
                    showError(getString(R.string.error_internet_connection))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while the activity is started, so token events are not delivered while
        // it is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::splashPresenter.isInitialized) {
            splashPresenter.onDestroy()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        when (requestCode) {
            RC_LOGIN -> {
                // A successful login continues: with no stored store it goes to op-city selection,
                // otherwise home. Any other result closes the splash.
                if (resultCode == LoginActivity.RESULT_CODE_LOGIN_SUCCESS) {
                    if (MerchantSessionManager.getStore() == null) {
                        navigateToSelectOpCity()
                    } else {
                        navigateToHome()
                    }
                } else {
                    finish()
                }
            }
            RC_HOME -> {
                // A logout from home restarts from language selection. Any other result closes the
                // splash.
                if (resultCode == MainActivity.RESULT_CODE_LOGOUT) {
                    navigateToSelectLanguage()
                } else {
                    finish()
                }
            }
            RC_SELECT_STORE -> {
                Timber.d("RC_SELECT_STORE received $resultCode")
                // Store selection: a logout goes to language selection, a chosen store goes home,
                // and anything else closes the splash.
                if (resultCode == SelectOpCityActivity.RESULT_CODE_LOGOUT) {
                    navigateToSelectLanguage()
                } else if (resultCode != SelectOpCityActivity.RESULT_CODE_STORE) {
                    finish()
                } else {
                    navigateToHome()
                }
            }
            // Reached from the editor branch of navigateToHome. Only a logout leads anywhere, to
            // language selection; any other result closes the splash.
            RC_SEARCH_ITEMS -> {
                Timber.d("RC_SEARCH_ITEMS received $resultCode")
                if (resultCode == SelectOpCityActivity.RESULT_CODE_LOGOUT) {
                    navigateToSelectLanguage()
                } else {
                    finish()
                }
            }
            else -> finish()
        }
    }

    /**
     * Delivered on the main thread; a new FCM token starts a fresh sync, which again does nothing
     * unless the user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NewFcmTokenMessage) {
        syncUserData()
    }

    override fun navigateToAuthentication() {
        startActivityForResult(Intent(this, LoginActivity::class.java), RC_LOGIN)
    }

    /**
     * Reports the user id to analytics, then routes by role. Retailers open the main screen with
     * RC_HOME and the splash finishes. Editors open SelectOpCityActivity for result. A null user,
     * or one with neither role, goes back to language selection. A user with both roles takes the
     * retailer branch because it is checked first.
     */
    override fun navigateToHome() {
        val user = MerchantSessionManager.getUser()
        user?.let {
            val id = it.id
            AnalyticsDispatcher().dispatchUserId(this, id.toString())
        }
        if (user != null && user.isAnyRetailer()) {
            with(OrientationHelper) { navigateToMainActivity(RC_HOME) }
            finish()
        } else if (user != null && user.isAnyEditor()) {
            val intent = Intent(this, SelectOpCityActivity::class.java)
            // hasOpCity reads the session at call time, so this needs splashPresenter to be
            // initialized already.
            intent.putExtra("arg_proceed_to_store", splashPresenter.hasOpCity)
            startActivityForResult(intent, RC_SEARCH_ITEMS)
        } else {
            navigateToSelectLanguage()
        }
    }

    override fun navigateToSelectLanguage() {
        startActivity(Intent(this, SelectLanguageActivity::class.java))
        finish()
    }

    override fun navigateToSelectOpCity() {
        startActivityForResult(Intent(this, SelectOpCityActivity::class.java), RC_SELECT_STORE)
    }

    /**
     * Called by the presenter when the fetched user has more than one retailerInfo entry. In that
     * case the session is not updated and no navigation follows.
     */
    override fun showParentError() {
        (this as BaseActivity).showRoundedEdgesDialog(getString(R.string.err_log_in_title), getString(R.string.parent_account_error), getString(R.string.action_ok), (""), null)
    }

    /**
     * Returns true only when Permissions reports nothing revoked. Otherwise it starts the system
     * request and returns false.
     */
    private fun checkPermissions(): Boolean {
        val permissions = Permissions.getRevokedPermissions(this)
        return if (permissions.isEmpty()) {
            true
        } else {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), RC_PERMISSIONS)
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The presenter starts whatever the grant results are, so the flow continues even if the
        // user denies the permissions.
        when (requestCode) {
            RC_PERMISSIONS -> {
                startPresenter()
            }
        }
    }

    /**
     * A null message falls back to the default text. The retry button stays visible until the
     * presenter hides it at the start of the next sync.
     */
    override fun showError(message: String?) {
        val error = message ?: getString(R.string.default_error_message)
        showToast(error)
        binding.btnRetry.visibility = View.VISIBLE
    }

    override fun hideRetryButton() {
        binding.btnRetry.visibility = View.GONE
    }
}
