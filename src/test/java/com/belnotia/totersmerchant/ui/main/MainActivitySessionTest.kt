/*
 * Logs a tracking account into the older main screen and uses its drawer. Logout, once confirmed,
 * finishes the screen with result code 15 and clears the session, so a new start reaches login
 * again. The code entry shows a dialog naming the phone the code was sent to, along with its
 * countdown.
 */
package com.belnotia.totersmerchant.ui.main

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older main screen's drawer: logout clears the session and closes, the next launch starts over to login; the code shows with its countdown. */
@RunWith(RobolectricTestRunner::class)
class MainActivitySessionTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        main = AppDriver.next(AppDriver.logInFromStart("tracking@example.com"), MainActivity::class.java)
    }

    @Test
    fun logoutClosesTheAppAndTheNextLaunchShowsLogin() {
        AppDriver.drawerItem(main, R.id.nav_logout)
        AppDriver.clickInDialog("Yes")
        assertTrue(main.isFinishing)
        assertEquals(15, shadowOf(main).resultCode)
        assertFalse(MerchantSessionManager.isLoggedIn())
        AppDriver.toLoginFromStart()
    }

    @Test
    fun codeShowsWithItsCountdown() {
        AppDriver.drawerItem(main, R.id.nav_code)
        AppDriver.waitForDialogText("A WhatsApp verification code was sent to +96110002")
        // Matching only the 04: prefix keeps the check true however many seconds have passed.
        AppDriver.waitForDialogText("Code expires in 04:")
    }
}
