package com.belnotia.totersmerchant.ui.requestAToter

import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.SelectAddressFragment
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.TakeOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** G1, G2, G5: the request-a-driver wizard from the older main screen: customer, amount and time, address. */
@RunWith(RobolectricTestRunner::class)
class RequestToterActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private lateinit var main: OldMainActivity

    /** Waits for [text] in the list on screen, laid out as on a screen, and taps its first row. */
    private fun tapFirstRow(wizard: RequestToterActivity, text: String) {
        val rows = wizard.findViewById<RecyclerView>(R.id.rv_items)
        AppDriver.waitUntil("\"$text\" (toast: ${ShadowToast.getTextOfLatestToast()})") {
            rows.measure(0, 0); rows.layout(0, 0, 1000, 3000)
            AppDriver.texts(wizard).any { it.contains(text) }
        }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** Step 1 (G2): the customer found by phone, chosen; step 2 shown. */
    private fun toAmountStep(): RequestToterActivity {
        main = AppDriver.logInTo("replacements@example.com", OldMainActivity::class.java)
        AppDriver.click(main, R.id.btn_request_toter)
        val wizard = AppDriver.next(main, RequestToterActivity::class.java)
        AppDriver.type(wizard, R.id.et_search, "70111222")
        AppDriver.click(wizard, R.id.view_search)
        tapFirstRow(wizard, "Nour Hamdan")
        AppDriver.click(wizard, R.id.btn_next)
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is TakeOrderFragment)
        return wizard
    }

    @Test
    fun requestsADriverForTheChosenCustomerAmountTimeAndAddress() {
        val wizard = toAmountStep()
        AppDriver.type(wizard, R.id.et_custom_charge, "25000")
        AppDriver.click(wizard, R.id.btn_sixty)
        AppDriver.click(wizard, R.id.btn_next)
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is SelectAddressFragment)
        tapFirstRow(wizard, "Hamra street")
        AppDriver.click(wizard, R.id.btn_next)
        AppDriver.waitUntil("the request") { wizard.isFinishing }
        AppDriver.waitForText(main, "Delivery requested successfully")
    }

    @Test
    fun refusesAnAmountBelow1000Lbp() {
        val wizard = toAmountStep()
        AppDriver.type(wizard, R.id.et_custom_charge, "500")
        AppDriver.click(wizard, R.id.btn_next)
        assertEquals("Amount must be at least 1000", ShadowToast.getTextOfLatestToast())
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is TakeOrderFragment)
        assertFalse(wizard.isFinishing)
    }
}
