/*
 * Submits the login form, reached from a fresh start, and checks each outcome. A retailer
 * operator's login finishes with the success result code and saves the user and store in the
 * session. Refused logins keep the screen open, leave the session empty and show a dialog with the
 * expected message. The tablet case runs with the sw600dp qualifier, so the same editor account
 * that logs in elsewhere is refused.
 */
package com.belnotia.totersmerchant.ui.login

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
import org.robolectric.annotation.Config

/** Log in; a parent account and, on a tablet, a non-retailer are refused; a wrong password shows the error. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun submit(email: String, password: String = "secret123"): LoginActivity {
        // toLoginFromStart gives back a pair whose second element is the login screen.
        val login = AppDriver.toLoginFromStart().second
        AppDriver.type(login, R.id.email, email)
        AppDriver.type(login, R.id.password, password)
        AppDriver.click(login, R.id.email_sign_in_button)
        return login
    }

    private fun assertRefusedWith(login: LoginActivity, message: String) {
        // Waiting for the dialog text first means the checks below run only after the answer has
        // come back.
        AppDriver.waitForDialogText(message)
        assertFalse(login.isFinishing)
        assertFalse(MerchantSessionManager.isLoggedIn())
    }

    @Test
    fun retailerLogsInAndTheSessionIsSaved() {
        val login = submit("operator@example.com")
        AppDriver.waitUntil("login to finish") { login.isFinishing }
        assertEquals(LoginActivity.RESULT_CODE_LOGIN_SUCCESS, shadowOf(login).resultCode)
        assertTrue(MerchantSessionManager.isLoggedIn())
        assertEquals("operator@example.com", MerchantSessionManager.getUser()!!.email)
        assertEquals(1, MerchantSessionManager.getStore()!!.id)
    }

    @Test
    fun parentAccountIsRefused() =
        assertRefusedWith(submit("parent@example.com"), "This account cannot log in to a store")

    @Test
    fun wrongPasswordShowsTheError() =
        assertRefusedWith(submit("retailer@example.com", "wrong-pass"), "These credentials do not match our records.")

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletAnEditorIsRefused() =
        assertRefusedWith(submit("editor@example.com"), "Something went wrong, please try again")
}
