package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.PageLoadingWebViewShadow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** An order's details on the newer main screen (jobs B3, B4, B5, B8, B9), opened from the live list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderDetailsScreenTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** The retailer's live orders, then a tap on the row of [order] (as the list shows it, e.g. "#501"). */
    private fun details(order: String, tab: Int = R.id.new_orders): NewMainActivity {
        val main = AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        AppDriver.click(main, tab)
        AppDriver.waitForText(main, order)
        row(main.findViewById(R.id.rv_orders), order).performClick()
        AppDriver.waitUntil("the details of $order") { main.findViewById<View>(R.id.rv_orders) == null }
        return main
    }

    private fun shows(view: View, part: String): Boolean = view is TextView && view.text.contains(part) ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), part) }

    private fun row(list: RecyclerView, part: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, part) }

    /** Scrolls the details to their end, where the action button is, and waits for [button]. */
    private fun scrollTo(main: NewMainActivity, button: Int) {
        val list = main.findViewById<RecyclerView>(R.id.order_details_recycler_view)
        AppDriver.waitUntil("the button at the end") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            main.findViewById<View>(button)?.isShown == true
        }
    }

    @Test
    fun openingAnOrderShowsItsItemsByCategory() {
        val main = details("#501")
        AppDriver.waitForText(main, "Fresh milk 1L")
        AppDriver.waitForText(main, "Dairy")
        AppDriver.waitForText(main, "Apples")
    }

    @Test
    fun acceptingAnOrderFromItsDetailsLetsItBeMarkedReady() {
        val main = details("#501")
        scrollTo(main, R.id.button_approve)
        AppDriver.click(main, R.id.button_approve)
        scrollTo(main, R.id.button_ready)
    }

    @Test
    fun markingAnOrderReadyMovesItToTheReadyTab() {
        val main = details("#503", R.id.preparing_orders)
        scrollTo(main, R.id.button_ready)
        AppDriver.click(main, R.id.button_ready)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).performClick()
        AppDriver.waitForText(main, main.getString(R.string.order_in_ready_tab))
        AppDriver.waitUntil("the list") { main.findViewById<View>(R.id.rv_orders) != null }
        AppDriver.click(main, R.id.ready_orders)
        AppDriver.waitForText(main, "#503")
    }

    @Test
    fun dismissingACancelledOrderTakesItOffTheList() {
        val main = details("#508")
        scrollTo(main, R.id.button_add_items)
        AppDriver.click(main, R.id.button_add_items)
        AppDriver.waitUntil("the list without #508") {
            main.findViewById<View>(R.id.rv_orders) != null && AppDriver.texts(main).let { shown ->
                shown.any { it.contains("#501") } && shown.none { it.contains("#508") }
            }
        }
    }

    @Ignore("passes alone, fails after earlier tests in the same run: state left by another test, to find")
    @Test
    fun theAssignedShopperShowsFromTheDetails() {
        val main = details("#506", R.id.ready_orders)
        AppDriver.click(main, R.id.button_shopper_details)
        AppDriver.waitUntil("the shopper sheet") {
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { shows(it, "Sami Rizk") } == true
        }
    }

    /** Taps the details' print button and waits for the print sheet to show [title]. */
    private fun printSheet(main: NewMainActivity, title: Int): Dialog {
        AppDriver.waitUntil("the print button") { main.findViewById<View>(R.id.button_print)?.isShown == true }
        AppDriver.click(main, R.id.button_print)
        AppDriver.waitForDialogText(main.getString(title))
        return ShadowDialog.getLatestDialog()
    }

    @Config(shadows = [PageLoadingWebViewShadow::class])
    @Test
    fun printingFromTheSheetSendsTheReceiptToThePrinter() {
        AppDriver.pairPrinter()
        val printer = AppDriver.printerEnd()
        val main = details("#503", R.id.preparing_orders)
        printSheet(main, R.string.question_print_receipt).findViewById<View>(R.id.button_print).performClick()
        // The receipt's bitmap, 384 dots wide, goes out in bands of 24 dot rows, then 8 bytes of feeds.
        val sent = AppDriver.waitForReceipt(printer)
        val band = byteArrayOf(0x1b, 0x33, 0, 0x1b, 0x2a, 33, 128.toByte(), 1)
        assertArrayEquals(band, sent.copyOf(band.size))
        assertEquals(0, (sent.size - 8) % (band.size + 384 * 3))
        // Marked printed on the server: the sheet now offers a reprint.
        printSheet(main, R.string.print_receipt_again)
    }

    @Test
    fun printingWithNoPrinterPairedSaysNoneIsFound() {
        val main = details("#503", R.id.preparing_orders)
        AppDriver.click(main, R.id.button_print)
        AppDriver.waitForDialogText("No printer found")
    }

    @Test
    fun printingAScheduledOrderBeforeItIsDueOnlyTellsWhenItIs() {
        AppDriver.pairPrinter()
        val main = details("#505")
        scrollTo(main, R.id.button_approve)
        AppDriver.click(main, R.id.button_approve)
        scrollTo(main, R.id.button_ready)
        main.findViewById<RecyclerView>(R.id.order_details_recycler_view).scrollToPosition(0)
        AppDriver.waitUntil("the print button") { main.findViewById<View>(R.id.button_print)?.isShown == true }
        val sheet = printSheet(main, R.string.print_receipt)
        AppDriver.waitForDialogText("This scheduled order is due at")
        assertFalse(sheet.findViewById<View>(R.id.button_print).isShown)
    }
}
