/*
 * Reaches the create-user form as a retailer through the newer main screen's drawer. The fill
 * helper fills the form and taps next, always with the same last name, phone, email and password.
 * The success test first switches the country to the chooser's second entry, then logs the new
 * account in through the screen's service to read back its type, full phone number and store. The
 * empty-name test shows that validation stops the form before any request is sent.
 */
package com.belnotia.totersmerchant.ui.createUser

import androidx.appcompat.app.AlertDialog
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.utils.UserType
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** A retailer adds an operator account (phone with a chosen country) from the drawer; an empty field stops the form. */
@RunWith(RobolectricTestRunner::class)
class CreateUserActivityTest {

    private lateinit var screen: CreateUserActivity

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        val main = AppDriver.next(AppDriver.logInFromStart("retailer@example.com"), NewMainActivity::class.java)
        AppDriver.drawerItem(main, R.id.nav_add_account)
        screen = AppDriver.next(main, CreateUserActivity::class.java)
        // LB +961 is the country shown first; once it appears, the form is ready to fill.
        AppDriver.waitForText(screen, "LB +961")
    }

    private fun fill(firstName: String) {
        AppDriver.type(screen, R.id.input_first_name, firstName)
        AppDriver.type(screen, R.id.input_last_name, "Tannous")
        AppDriver.type(screen, R.id.input_phone_number, "70123456")
        AppDriver.type(screen, R.id.input_email, "new.operator@example.com")
        AppDriver.type(screen, R.id.input_password, "opsecret")
        AppDriver.click(screen, R.id.btn_next)
    }

    @Test
    fun operatorAccountIsCreatedAndCanLogIn() {
        AppDriver.click(screen, R.id.tv_selected_country)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // Row 1 of the country chooser is IQ +964, so the saved number becomes +964 followed by
        // 70123456.
        AppDriver.waitForText(screen, "IQ +964")
        fill("Nadim")
        AppDriver.waitUntil("the success message") {
            ShadowToast.getTextOfLatestToast() == "User new.operator@example.com created successfully"
        }
        // The new account is checked by logging it in through the screen's service and blocking
        // until the answer arrives.
        val user = screen.service.loginUser("new.operator@example.com", "opsecret").blockingGet().data.user
        assertEquals(UserType.RETAILER_OPERATOR, user.type)
        assertEquals("+96470123456", user.phoneNumber)
        // The operator's first retailer entry points at store 1.
        assertEquals(1, user.retailerInfo!![0].store!!.id)
    }

    @Test
    fun emptyFirstNameIsFlaggedAndNothingIsSent() {
        fill("")
        assertNotNull(screen.findViewById<TextInputLayout>(R.id.input_layout_first_name).error)
        // With no toast at all, no success or error came back, so nothing was sent.
        assertNull(ShadowToast.getLatestToast())
    }
}
