/*
 * Logs an editor in, then logs out from the op-city screen's drawer and confirms the dialog. It
 * checks that the session is gone and that the splash screen, once given the closing screen's
 * result, moves on to language selection.
 */
package com.belnotia.totersmerchant.ui.content.selectOpCity

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.splash.SelectLanguageActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** For editors, logout from op-city selection clears the session and goes back to language selection. */
@RunWith(RobolectricTestRunner::class)
class SelectOpCityLogoutTest {

    @Test
    fun logoutLeadsToLanguageSelection() {
        AppDriver.freshInstall()
        val splash = AppDriver.logInFromStart("editor@example.com")
        val opCity = AppDriver.next(splash, SelectOpCityActivity::class.java)
        AppDriver.drawerItem(opCity, R.id.nav_logout)
        AppDriver.clickInDialog("Yes")
        AppDriver.waitUntil("op-city selection to close") { opCity.isFinishing }
        assertFalse(MerchantSessionManager.isLoggedIn())
        // The splash screen gets the op-city screen's result before language selection is expected
        // from it.
        AppDriver.deliverResult(splash, opCity)
        AppDriver.next(splash, SelectLanguageActivity::class.java)
    }
}
