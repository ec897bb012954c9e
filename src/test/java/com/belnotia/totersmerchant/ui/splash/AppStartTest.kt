package com.belnotia.totersmerchant.ui.splash

import android.app.Activity
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.belnotia.totersmerchant.ui.login.LoginActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** The start: launcher, language, login, and the screen each kind of account lands on. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** Launcher on a fresh install → language selection → (English) the launcher again → login. */
    private fun toLogin(): Pair<Activity, LoginActivity> {
        val splash = AppDriver.launch()
        val language = AppDriver.next(splash, SelectLanguageActivity::class.java)
        AppDriver.click(language, R.id.btn_english)
        val splashAgain = AppDriver.next(language, SplashActivity::class.java)
        return splashAgain to AppDriver.next(splashAgain, LoginActivity::class.java)
    }

    private fun logIn(email: String): Activity {
        val (splash, login) = toLogin()
        AppDriver.type(login, R.id.email, email)
        AppDriver.type(login, R.id.password, "secret123")
        AppDriver.click(login, R.id.email_sign_in_button)
        AppDriver.waitUntil("login to finish") { login.isFinishing }
        AppDriver.deliverResult(splash, login)
        return splash
    }

    @Test
    fun retailerOfAnOrdinaryStoreLandsOnTheNewerMainScreen() {
        val splash = logIn("retailer@example.com")
        val main = AppDriver.next(splash, NewMainActivity::class.java)
        // The first row of the New tab: of the new orders, 502 is due last (the small screen shows one row).
        AppDriver.waitForText(main, "Order #502")
    }

    @Test
    fun retailerOfALimitedTrackingStoreLandsOnTheOlderMainScreen() {
        val splash = logIn("tracking@example.com")
        AppDriver.next(splash, OldMainActivity::class.java)
    }

    @Test
    fun editorLandsOnOpCitySelection() {
        val splash = logIn("editor@example.com")
        AppDriver.next(splash, SelectOpCityActivity::class.java)
    }
}
