package com.belnotia.totersmerchant.ui.splash

import android.view.View
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The language chosen on the first launch restarts the app in it: its texts show. */
@RunWith(RobolectricTestRunner::class)
class SelectLanguageActivityTest {

    @Test
    fun chosenLanguageRestartsTheAppInIt() {
        var login: LoginActivity? = null
        for ((button, logIn) in listOf(R.id.btn_arabic to "تسجيل الدخول", R.id.btn_kurdish_sorani to "چوونەژوورەوە",
                R.id.btn_kurdish_badini to "چوونا ژوور")) {
            AppDriver.freshInstall()
            val splash = AppDriver.launch()
            val language = AppDriver.next(splash, SelectLanguageActivity::class.java)
            AppDriver.click(language, button)
            // The restarted launcher no longer asks for the language: it goes on to login.
            login = AppDriver.next(AppDriver.next(language, SplashActivity::class.java), LoginActivity::class.java)
            AppDriver.waitForText(login, logIn)
        }
        val configuration = login!!.resources.configuration
        assertEquals("ckb", configuration.locales[0].language)
        assertEquals("IQ", configuration.locales[0].country)
        assertEquals(View.LAYOUT_DIRECTION_RTL, configuration.layoutDirection)
    }
}
