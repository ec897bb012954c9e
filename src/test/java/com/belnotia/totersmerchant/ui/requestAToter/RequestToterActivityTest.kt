/*
 * Drives the request-a-driver wizard through the UI with AppDriver, starting from a fresh install
 * and a login to the older main screen. toAmountStep is the shared start: it searches a customer
 * by phone, picks the first row and stops on the TakeOrderFragment step. It also fills the main
 * and controller fields that the tests use afterwards. From there a test either completes the
 * request and checks the backend through wizard.service, rotates the screen, or checks a
 * validation toast. tapFirstRow and tapInSheet poll for their text before tapping, because lists
 * and sheets fill asynchronously.
 */
package com.belnotia.totersmerchant.ui.requestAToter

import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.SelectAddressFragment
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.TakeOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** Waits for [text] in the wizard's list on screen and taps its first row. */
internal fun tapFirstRow(wizard: RequestToterActivity, text: String) {
    // The row tapped is whichever sits at adapter position 0, not necessarily the row showing the
    // text. The wait's label includes the latest toast, so a timeout also shows any error message.
    val rows = wizard.findViewById<RecyclerView>(R.id.rv_items)
    AppDriver.waitUntil("\"$text\" (toast: ${ShadowToast.getTextOfLatestToast()})") {
        AppDriver.texts(wizard).any { it.contains(text) }
    }
    // findViewHolderForAdapterPosition returns null for a row that has not been laid out, and the
    // !! then fails the test at this line.
    rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
}

/** The request-a-driver wizard from the older main screen: customer, amount and time, address. */
@RunWith(RobolectricTestRunner::class)
class RequestToterActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /**
     * Both fields are set only by toAmountStep, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var main: OldMainActivity
    private lateinit var controller: ActivityController<RequestToterActivity>

    /** Step 1: the customer found by phone, chosen; step 2 shown. */
    private fun toAmountStep(): RequestToterActivity {
        main = AppDriver.logInTo("replacements@example.com", OldMainActivity::class.java)
        AppDriver.click(main, R.id.btn_request_toter)
        // The controller is kept rather than only the activity, so the rotation test can call
        // configurationChange on it.
        controller = AppDriver.nextController(main, RequestToterActivity::class.java)
        val wizard = controller.get()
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
        // Before the request, the main screen shows no scheduled label. The final wait for that
        // label therefore shows it came from this request.
        assertFalse(AppDriver.texts(main).contains(main.getString(R.string.label_scheduled)))
        AppDriver.type(wizard, R.id.et_custom_charge, "25000")
        // The sixty-minute button is why startPreparingBy is expected about an hour from now.
        AppDriver.click(wizard, R.id.btn_sixty)
        AppDriver.click(wizard, R.id.btn_next)
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is SelectAddressFragment)
        tapFirstRow(wizard, "Hamra street")
        AppDriver.click(wizard, R.id.btn_next)
        AppDriver.waitUntil("the request") { wizard.isFinishing }
        AppDriver.waitForText(main, "Delivery requested successfully")
        // The backend has it for that customer, amount, time and address; the live orders, refreshed, list it as due later.
        val requested = wizard.service.fetchPendingOrders(1).blockingGet().ordersData.orders.data.maxBy { it.id }
        val hamra = wizard.service.fetchCustomerAddresses(401, "1").blockingGet().data!!.addresses!!.single { it.street == "Hamra street" }
        // itemsTotal comes back as the string "25000.0" for the typed 25000. Customer 401 is the
        // one picked by phone, as the rotation test confirms.
        assertEquals(listOf(401, "25000.0", hamra.id), listOf(requested.clientId, requested.itemsTotal, requested.addressId))
        val due = java.time.LocalDateTime.parse(requested.startPreparingBy, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The stamp is read as UTC and may differ from now + 60 minutes by up to 120 seconds. The
        // raw stamp is the failure message.
        assertTrue(requested.startPreparingBy, java.time.Duration.between(java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(60), due).abs().seconds <= 120)
        com.belnotia.totersmerchant.ui.orders.main.OlderUi.waitForText(main, main.getString(R.string.label_scheduled))
    }

    /** A tablet turned on the amount step keeps the wizard on that step, for the customer chosen. */
    @Test
    fun turningTheScreenKeepsTheStepAndTheCustomer() {
        val wizard = toAmountStep()
        // The "+land" qualifier switches the orientation to landscape, and configurationChange
        // then delivers the change to the activity.
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // assertSame shows the activity handled the change itself instead of being recreated.
        assertSame(wizard, controller.get())
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is TakeOrderFragment)
        assertEquals(401, wizard.selectedUser?.id)
    }

    /** Types [amount] on the amount step and taps Next: [message] shows and the wizard stays on that step. */
    private fun assertAmountRefused(amount: String, message: String) {
        val wizard = toAmountStep()
        AppDriver.type(wizard, R.id.et_custom_charge, amount)
        AppDriver.click(wizard, R.id.btn_next)
        // The latest toast is compared exactly, so a change in the message text fails these tests.
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        assertTrue(wizard.supportFragmentManager.findFragmentById(R.id.frame_container) is TakeOrderFragment)
        assertFalse(wizard.isFinishing)
    }

    @Test
    fun refusesAnAmountBelow1000Lbp() = assertAmountRefused("500", "Amount must be at least 1000")

    @Test
    fun anAmountThatIsNoNumberAsksForTheAmount() = assertAmountRefused(".", "Please enter total amount to proceed")

    /** Taps the shown row of the scheduling sheet that shows [text] (the sheet's title may show it too). */
    private fun tapInSheet(text: String) {
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val found = ArrayList<android.view.View>()
        // A label is often not clickable itself. This lambda walks up through the label's parents
        // to the first view with a click listener, or gives null.
        val row = { v: android.view.View -> generateSequence(v) { it.parent as? android.view.View }.firstOrNull { it.hasOnClickListeners() } }
        com.belnotia.totersmerchant.ui.orders.main.OlderUi.waitUntil("\"$text\" in the sheet") {
            // found is cleared on each poll because findViewsWithText appends to it. A match
            // counts only if it is shown and has a clickable ancestor, which skips a title showing
            // the same text.
            found.clear(); sheet.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT); found.any { it.isShown && row(it) != null }
        }
        row(found.first { it.isShown && row(it) != null })!!.tap()
        // Idling the main looper runs the tap's queued work before the next step.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun requestsADriverForAScheduledSlot() {
        val wizard = toAmountStep()
        AppDriver.type(wizard, R.id.et_custom_charge, "25000")
        AppDriver.click(wizard, R.id.btn_schedule)
        tapInSheet("Tomorrow")
        tapInSheet("11:00 AM - 12:00 PM")
        tapInSheet(wizard.getString(R.string.confirm))
        // The button shows the slot's end, 12:00 PM, with a leading space.
        assertEquals(" Tomorrow at 12:00 PM", wizard.findViewById<android.widget.TextView>(R.id.btn_schedule).text.toString())
        AppDriver.click(wizard, R.id.btn_next)
        tapFirstRow(wizard, "Hamra street")
        AppDriver.click(wizard, R.id.btn_next)
        AppDriver.waitUntil("the request") { wizard.isFinishing }
        AppDriver.waitForText(main, "Delivery requested successfully")
        // The backend starts the delivery request so that it is delivered at the slot's end.
        val requested = wizard.service.fetchPendingOrders(1).blockingGet().ordersData.orders.data.maxBy { it.id }
        val due = java.time.LocalDateTime.parse(requested.startPreparingBy, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // The slot is local time, the backend's stamps UTC.
        val slotEnd = java.time.LocalDate.now().plusDays(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault())
            .withZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime()
        assertTrue(requested.startPreparingBy, java.time.Duration.between(due, slotEnd).abs().seconds <= 60)
    }
}
