package com.belnotia.totersmerchant.ui.main

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A5 on the older main screen: logout clears the session and closes; the next launch starts over to login. */
@RunWith(RobolectricTestRunner::class)
class MainActivitySessionTest {

    @Test
    fun logoutClosesTheAppAndTheNextLaunchShowsLogin() {
        AppDriver.freshInstall()
        val main = AppDriver.next(AppDriver.logInFromStart("tracking@example.com"), MainActivity::class.java)
        AppDriver.drawerItem(main, R.id.nav_logout)
        AppDriver.clickInDialog("Yes")
        assertTrue(main.isFinishing)
        assertEquals(15, shadowOf(main).resultCode)
        assertFalse(MerchantSessionManager.isLoggedIn())
        AppDriver.toLoginFromStart()
    }
}
