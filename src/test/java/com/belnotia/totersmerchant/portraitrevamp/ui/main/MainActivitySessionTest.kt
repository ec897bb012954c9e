/*
 * Drives the newer main screen through a fresh install and a log-in, then checks two drawer items
 * under Robolectric. setUp leaves the logged-in MainActivity in main, and each test starts from
 * it. The log-out test follows the chain of activities to the splash and language screens, then
 * asks the server directly with the old token. The code test advances the main looper's clock to
 * move the dialog's countdown until the dialog goes.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main

import android.os.Looper
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.splash.SelectLanguageActivity
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The newer main screen's drawer: log out (on the server too), the store's verification code. */
@RunWith(RobolectricTestRunner::class)
class MainActivitySessionTest {

    /**
     * Set again by setUp before each test, so no test sees another's screen.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // Depends on the fresh install above: the log-in flow starts from empty storage, and next
        // gives the MainActivity that the flow leads to.
        main = AppDriver.next(AppDriver.logInFromStart("retailer@example.com"), MainActivity::class.java)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndRestartsTheApp() {
        // Read before logging out, since afterwards the session no longer holds it; the !! fails
        // the test at once if setUp left no session.
        val token = MerchantSessionManager.getToken()!!
        AppDriver.drawerItem(main, R.id.nav_logout)
        AppDriver.clickInDialog("Yes")
        val splash = AppDriver.next(main, SplashActivity::class.java)
        // The old main screen is finished rather than left under the splash.
        assertTrue(main.isFinishing)
        assertFalse(MerchantSessionManager.isLoggedIn())
        // Logout empties the stored settings, the first-open flag with them.
        AppDriver.next(splash, SelectLanguageActivity::class.java)
        // The old token no longer opens the session.
        val request = URL(System.getProperty("merchant.baseUrl") + "user-info").openConnection() as HttpURLConnection
        // A bare HttpURLConnection carries only this header, so the 401 is the server's answer to
        // the old token itself, not to anything the app stored.
        request.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, request.responseCode)
    }

    @Test
    fun codeShowsWithItsCountdownAndCloses() {
        AppDriver.drawerItem(main, R.id.nav_code)
        AppDriver.waitForDialogText("A WhatsApp verification code was sent to +96110001")
        AppDriver.waitForDialogText("Code expires in 04:")
        // Some line of the dialog is exactly four digits: the code itself.
        assertTrue(AppDriver.dialogTexts().any { it.matches(Regex("\\d{4}")) })
        // idleFor moves the main looper's clock forward two minutes and runs every timer due
        // meanwhile, so the countdown goes from 04:xx to 02:xx.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        AppDriver.waitForDialogText("Code expires in 02:")
        // Four more minutes, six in all, run past the countdown's end, and an empty list shows the
        // dialog closed by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        assertEquals(emptyList<String>(), AppDriver.dialogTexts())
    }
}
