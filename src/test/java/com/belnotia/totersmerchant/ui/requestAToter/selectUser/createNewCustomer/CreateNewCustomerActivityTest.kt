/*
 * Covers creating a customer from the wizard's first step. open() logs in, opens the wizard, taps
 * create before any search and waits for the country prefix. The success test saves the customer
 * and hands the result to the wizard. It then waits for the amount step and confirms through a
 * phone search that the backend stored the customer. The other test leaves the last name empty and
 * expects a field error.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.requestAToter.RequestToterActivity
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.TakeOrderFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** A new customer (country, name, phone) from the wizard's first step. */
@RunWith(RobolectricTestRunner::class)
class CreateNewCustomerActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun open(): Pair<RequestToterActivity, CreateNewCustomerActivity> {
        val main = AppDriver.logInTo("replacements@example.com", OldMainActivity::class.java)
        AppDriver.click(main, R.id.btn_request_toter)
        val wizard = AppDriver.next(main, RequestToterActivity::class.java)
        AppDriver.click(wizard, R.id.btn_create_item)
        val create = AppDriver.next(wizard, CreateNewCustomerActivity::class.java)
        AppDriver.waitForText(create, "LB +961")
        return wizard to create
    }

    @Test
    fun createsTheCustomerAndTheWizardGoesOnToTheAmount() {
        val (wizard, create) = open()
        AppDriver.type(create, R.id.input_first_name, "Rami")
        AppDriver.type(create, R.id.input_last_name, "Aoun")
        AppDriver.type(create, R.id.input_phone_number, "76555666")
        AppDriver.click(create, R.id.btn_next)
        AppDriver.waitUntil("the customer") { create.isFinishing }
        AppDriver.deliverResult(wizard, create)
        // The wizard moves to the amount step only after the result is handled, so this polls for
        // it.
        AppDriver.waitUntil("the amount step") {
            wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is TakeOrderFragment
        }
        // The backend has them, with the country's code before the number: a search by phone finds them.
        val found = wizard.service.searchClients("76555666").blockingGet().data.users.single()
        // The stored number carries the country code 961 without a plus sign.
        assertEquals(listOf("Rami Aoun", "96176555666"), listOf(found.fullName, found.phoneNumber))
    }

    @Test
    fun anEmptyLastNameIsRequired() {
        val (_, create) = open()
        AppDriver.type(create, R.id.input_first_name, "Rami")
        AppDriver.type(create, R.id.input_phone_number, "76555666")
        AppDriver.click(create, R.id.btn_next)
        // Here the error sits on the TextInputLayout, not on its EditText.
        assertEquals(create.getString(R.string.error_field_required), create.findViewById<TextInputLayout>(R.id.input_layout_last_name).error)
        assertFalse(create.isFinishing)
    }
}
