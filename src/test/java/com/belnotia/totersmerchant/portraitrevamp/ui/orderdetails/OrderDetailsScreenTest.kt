/*
 * Exercises an order's details screen end to end. Each test logs in, opens a tab of the live list
 * and taps an order's row, then drives the details' buttons, dialogs and sheets. It checks the
 * texts shown, the server's state and side effects such as dialled numbers, the clipboard and the
 * bytes a printer receives. The private helpers build on one another. details leaves the activity
 * on an order's header, scrollTo brings the end-of-list buttons into view, and contactSheet and
 * printSheet return the latest dialog for further taps. Waits poll with AppDriver.waitUntil, since
 * the screens fill asynchronously, and the tall qualifier lets a RecyclerView lay out more rows at
 * once.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled.OrderCancelledDialogFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboView
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.testing.PageLoadingWebViewShadow
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** An order's details on the newer main screen, opened from the live list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrderDetailsScreenTest {

    /**
     * Each test starts from a fresh install, so each one logs in again through details.
     */
    @Before
    fun setUp() = AppDriver.freshInstall()

    /** The retailer's live orders, then a tap on the row of [order] (as the list shows it, e.g. "#501"). */
    private fun details(order: String, tab: Int = R.id.new_orders, email: String = "retailer@example.com"): NewMainActivity {
        val main = AppDriver.logInTo(email, NewMainActivity::class.java)
        AppDriver.click(main, tab)
        AppDriver.waitForText(main, order)
        row(main.findViewById(R.id.rv_orders), order).tap()
        // The order list leaves the view tree once the details replace it, so its absence marks
        // the switch. The print button showing in the header then marks the details as laid out.
        AppDriver.waitUntil("the details of $order") { main.findViewById<View>(R.id.rv_orders) == null }
        AppDriver.waitUntil("the header of $order") { main.findViewById<View>(R.id.button_print)?.isShown == true }
        return main
    }

    /**
     * && binds tighter than ||, so this is a depth-first search. It is true if the view is a
     * TextView whose text contains part, or if any descendant of a ViewGroup is.
     */
    private fun shows(view: View, part: String): Boolean = view is TextView && view.text.contains(part) ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), part) }

    /**
     * Only the children the RecyclerView has laid out are searched, so an off-screen row is not
     * found, and first then throws NoSuchElementException.
     */
    private fun row(list: RecyclerView, part: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { shows(it, part) }

    /** Scrolls the details to their end, where the action button is, and waits for [button]. */
    private fun scrollTo(main: NewMainActivity, button: Int) {
        val list = main.findViewById<RecyclerView>(R.id.order_details_recycler_view)
        AppDriver.waitUntil("the button at the end") {
            // The scroll is repeated on each poll and itemCount is read again each time, so rows
            // the adapter adds after a first scroll are still reached.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            main.findViewById<View>(button)?.isShown == true
        }
    }

    /** Waits for the toolbar's title to name the order's status [title]. */
    private fun waitForTitle(main: NewMainActivity, title: Int) = AppDriver.waitUntil("the title ${main.getString(title)}") {
        main.findViewById<TextView>(R.id.tv_toolbar_title).text == main.getString(title)
    }

    @Test
    fun openingAnOrderShowsItsItemsByCategory() {
        val main = details("#501")
        AppDriver.waitForText(main, "Fresh milk 1L")
        AppDriver.waitForText(main, "Dairy")
        AppDriver.waitForText(main, "Apples")
        // The toolbar title names the New status.
        waitForTitle(main, R.string.order_filter_new_title_case)
        // An item of the catalogue, with no picture, shows no custom-item icon either.
        val milk = row(main.findViewById(R.id.order_details_recycler_view), "Fresh milk 1L")
        assertNull(milk.findViewById<ImageView>(R.id.image_view_item).drawable)
    }

    @Test
    fun acceptingAnOrderFromItsDetailsLetsItBeMarkedReady() {
        val main = details("#501")
        scrollTo(main, R.id.button_approve)
        // Accepting moves the order from New to Preparing. The ready button at the end and the
        // Preparing title below confirm the move.
        AppDriver.click(main, R.id.button_approve)
        scrollTo(main, R.id.button_ready)
        waitForTitle(main, R.string.label_preparing_title_case)
    }

    /** Accepting an order that the customer cancelled meanwhile shows the server's message and the order again. */
    @Test
    fun acceptingAnOrderCancelledMeanwhileSaysSo() {
        val main = details("#502")
        // The cancellation goes straight to the server through the activity's service, and
        // blockingGet waits for it, so the details still show the order as new when approve is
        // tapped.
        main.service.cancelOrder(502).blockingGet()
        scrollTo(main, R.id.button_approve)
        AppDriver.click(main, R.id.button_approve)
        AppDriver.waitForText(main, "The order is canceled.")
        // After the message, the approve button at the end shows the order's details again.
        scrollTo(main, R.id.button_approve)
    }

    @Test
    fun markingAnOrderReadyMovesItToTheReadyTab() {
        val main = details("#503", R.id.preparing_orders)
        scrollTo(main, R.id.button_ready)
        AppDriver.click(main, R.id.button_ready)
        // Marking ready asks for confirmation, and the latest dialog is that confirmation.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_confirm).tap()
        AppDriver.waitForText(main, main.getString(R.string.order_in_ready_tab))
        // The tab is clicked only once the list is back in the view tree.
        AppDriver.waitUntil("the list") { main.findViewById<View>(R.id.rv_orders) != null }
        AppDriver.click(main, R.id.ready_orders)
        AppDriver.waitForText(main, "#503")
    }

    @Test
    fun dismissingACancelledOrderTakesItOffTheList() {
        val main = details("#508")
        // For the cancelled #508, the button at the end has the id button_add_items, and a tap on
        // it takes the order off the list.
        scrollTo(main, R.id.button_add_items)
        AppDriver.click(main, R.id.button_add_items)
        AppDriver.waitUntil("the list without #508") {
            // #501 showing proves the list has loaded, so the absence of #508 is not just an empty
            // list.
            main.findViewById<View>(R.id.rv_orders) != null && AppDriver.texts(main).let { shown ->
                shown.any { it.contains("#501") } && shown.none { it.contains("#508") }
            }
        }
    }

    @Test
    fun theAssignedShopperShowsFromTheDetails() {
        val main = details("#506", R.id.ready_orders)
        AppDriver.waitUntil("the shopper button") { main.findViewById<View>(R.id.button_shopper_details)?.isShown == true }
        AppDriver.click(main, R.id.button_shopper_details)
        AppDriver.waitUntil("the shopper sheet") {
            // The sheet is a dialog outside the activity's view tree, so its own decor view is
            // searched.
            ShadowDialog.getLatestDialog()?.window?.decorView?.let { shows(it, "Sami Rizk") } == true
        }
    }

    /** Taps the details' print button and waits for the print sheet to show [title]. */
    private fun printSheet(main: NewMainActivity, title: Int): Dialog {
        AppDriver.tapPrint(main)
        // The title is passed as a string resource, so the same helper waits for the first-print
        // or the reprint sheet.
        AppDriver.waitForDialogText(main.getString(title))
        return ShadowDialog.getLatestDialog()
    }

    @Config(shadows = [PageLoadingWebViewShadow::class])
    @Test
    fun printingFromTheSheetSendsTheReceiptToThePrinter() {
        // The printer is paired before the details open, and printerEnd gives the receiving side
        // that waitForReceipt reads.
        AppDriver.pairPrinter()
        val printer = AppDriver.printerEnd()
        val main = details("#503", R.id.preparing_orders)
        printSheet(main, R.string.question_print_receipt).findViewById<View>(R.id.button_print).tap()
        // The printer is reset first; the receipt's bitmap, 384 dots wide, goes out in bands of 24 dot rows, then 8 bytes of feeds.
        val sent = AppDriver.waitForReceipt(printer)
        val band = byteArrayOf(0x1b, 0x33, 0, 0x1b, 0x2a, 33, 128.toByte(), 1)
        // The first 10 bytes must be the 2 reset bytes followed by the first band's 8-byte header.
        assertArrayEquals(byteArrayOf(0x1b, 0x40) + band, sent.copyOf(2 + band.size))
        // Each band is 8 header bytes plus 384 × 3 = 1152 data bytes, 1160 in all. For one band,
        // for example, 2 + 1160 + 8 = 1170 bytes are sent, and (1170 − 10) % 1160 = 0.
        assertEquals(0, (sent.size - 2 - 8) % (band.size + 384 * 3))
        // Marked printed on the server: the sheet, opened again a moment later (the button ignores a tap within 0.2 s of the last), offers a reprint.
        // A tap that opens no sheet (seen only after other test classes in one run; cause not found) is tapped again, as a user would.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val again = main.getString(R.string.print_receipt_again)
        // Starting at 0 makes the first poll with no sheet tap at once. After that, a tap comes at
        // most once every 3000 ms while no dialog shows, so polls don't pile up taps.
        var tapped = 0L
        AppDriver.waitUntil("the reprint sheet") {
            if (AppDriver.dialogTexts().isEmpty() && System.currentTimeMillis() - tapped > 3000) {
                tapped = System.currentTimeMillis()
                AppDriver.click(main, R.id.button_print)
            }
            AppDriver.dialogTexts().any { it.contains(again) }
        }
    }

    @Test
    fun printingWithNoPrinterPairedSaysNoneIsFound() {
        // No printer was paired since the fresh install.
        val main = details("#503", R.id.preparing_orders)
        AppDriver.tapPrint(main)
        AppDriver.waitForDialogText("No printer found")
    }

    @Test
    fun printingAScheduledOrderBeforeItIsDueOnlyTellsWhenItIs() {
        AppDriver.pairPrinter()
        // #505 is the scheduled order in the New tab.
        val main = details("#505")
        scrollTo(main, R.id.button_approve)
        AppDriver.click(main, R.id.button_approve)
        scrollTo(main, R.id.button_ready)
        // Scrolls back to the top, where the header's print button is, after accepting.
        main.findViewById<RecyclerView>(R.id.order_details_recycler_view).scrollToPosition(0)
        val sheet = printSheet(main, R.string.print_receipt)
        AppDriver.waitForDialogText("This scheduled order is due at")
        // Before the due time, the sheet hides its print button and shows only when the order is
        // due.
        assertFalse(sheet.findViewById<View>(R.id.button_print).isShown)
    }

    /** The contact sheet that the call button of [main]'s open order brings up. */
    private fun contactSheet(main: NewMainActivity): Dialog {
        AppDriver.waitUntil("the call button") { main.findViewById<View>(R.id.button_call)?.isShown == true }
        AppDriver.click(main, R.id.button_call)
        // The wait ends only when the newest dialog holds the contact text view, so an older
        // dialog does not count.
        AppDriver.waitUntil("the contact sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.text_view_contact_info) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun tapLink(view: TextView) =
        (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).first().onClick(view)

    /**
     * Takes the next activity intent the application started. It must be ACTION_DIAL, and its data
     * URI comes back as a string.
     */
    private fun dialled() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.also {
        assertEquals(Intent.ACTION_DIAL, it.action)
    }.data.toString()

    /** With numbers shown: the customer's number, dialled by a tap. */
    @Test
    fun callingTheCustomerDialsTheirNumber() {
        val main = details("#501")
        val sheet = contactSheet(main)
        AppDriver.waitForDialogText(main.getString(R.string.call_customer))
        tapLink(sheet.findViewById(R.id.text_view_contact_info))
        // The customer's number is dialled as stored, with no plus sign.
        assertEquals("tel:96170111222", dialled())
    }

    /** With numbers masked: the order's code with its countdown, copied by a tap; the note's number dials the contact centre. */
    @Test
    fun aMaskedCustomerIsReachedWithACodeThroughTheContactCentre() {
        val main = details("#520", email = "masked@example.com")
        val sheet = contactSheet(main)
        AppDriver.waitForDialogText("Expires in 00:0")
        val code = sheet.findViewById<TextView>(R.id.text_view_code).text.toString()
        assertTrue(code, code.matches(Regex("\\d+")))
        val expiry = sheet.findViewById<TextView>(R.id.text_view_expiry_time)
        val before = expiry.text.toString()
        // Three seconds of looper time are enough for the countdown text to change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(before, expiry.text.toString())
        // A tap on the code's container copies the code to the clipboard.
        sheet.findViewById<View>(R.id.container_code).tap()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        tapLink(sheet.findViewById(R.id.text_view_note))
        // The note's link dials the contact centre's number, not the customer's.
        assertEquals("tel:+96110005", dialled())
    }

    /** A tap on the timer asks for a new code only once the old one ran out. */
    @Test
    fun aNewCodeOnlyOnceTheOldOneRanOut() {
        val sheet = contactSheet(details("#520", email = "masked@example.com"))
        AppDriver.waitForDialogText("Expires in 00:0")
        val code = sheet.findViewById<TextView>(R.id.text_view_code)
        val first = code.text.toString()
        // A tap before the code expires changes nothing: the same code stays shown.
        sheet.findViewById<View>(R.id.text_view_expiry_time).tap()
        assertTrue(code.isShown)
        assertEquals(first, code.text.toString())
        // Six minutes of looper time run the code out, and the timer then offers a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        AppDriver.waitForDialogText("Generate new code")
        sheet.findViewById<View>(R.id.text_view_expiry_time).tap()
        AppDriver.waitForDialogText("Expires in 00:0")
        // Only the format is checked, since a new code could equal the old one.
        assertTrue(code.text.toString().matches(Regex("\\d+")))
    }

    /** A push that the open order was cancelled closes its details and says so. */
    @Test
    fun aPushThatTheOpenOrderWasCancelledSaysSo() {
        val main = details("#501")
        // The order is cancelled on the server first, so the server agrees with the push built
        // next.
        main.service.cancelOrder(501).blockingGet()
        // The service is created through Robolectric and its onMessageReceived is called directly.
        // The message's "params" entry carries the push's fields as a JSON string.
        Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(mapOf("params" to
            JSONObject(mapOf("action" to "order_canceled", "order_id" to "501", "client_name" to "Nour", "code" to "M70501")).toString())))
        // The lambda looks the fragment up again on each call, under the nav host's child
        // fragments, because the dialog is added and removed between polls.
        val dialog = { main.navHostFragment.childFragmentManager.fragments.filterIsInstance<OrderCancelledDialogFragment>().firstOrNull() }
        AppDriver.waitUntil("the cancelled-order dialog") { dialog()?.dialog?.isShowing == true }
        val shown = dialog()!!.requireView()
        assertEquals("Order M70501 cancelled", shown.findViewById<TextView>(R.id.text_view_title).text.toString())
        // The title and message are built from the push's code and client name.
        assertEquals("The order of Nour (M70501) was cancelled", shown.findViewById<TextView>(R.id.text_view_message).text.toString())
        AppDriver.waitUntil("the list under it") { main.findViewById<View>(R.id.rv_orders) != null }
        shown.findViewById<View>(R.id.button_close).tap()
        // Closing removes the dialog fragment, not just hides it, so the lookup returns null.
        AppDriver.waitUntil("the dialog closed") { dialog() == null }
    }

    @Test
    fun noShopperIsAssignedWhileTheOrderIsPending() {
        val main = details("#510", R.id.ready_orders)
        AppDriver.click(main, R.id.button_shopper_details)
        AppDriver.waitForDialogText(main.getString(R.string.unassigned))
        // Both the sheet's header and its message say that no shopper is assigned.
        AppDriver.waitForDialogText(main.getString(R.string.shopper_details_shopper_unassigned))
    }

    /** A combo line shows its parts, each under its step, inside the combo's card. */
    @Test
    fun anOrdersComboShowsItsParts() {
        val main = details("#502")
        val list = main.findViewById<RecyclerView>(R.id.order_details_recycler_view)
        // A single OrderDetailsComboView must hold the combo's name, the step names and each
        // step's part.
        AppDriver.waitUntil("the combo with its parts") {
            (0 until list.childCount).map { list.getChildAt(it) }.any { combo ->
                combo is OrderDetailsComboView && listOf("Manakish", "Drink", "Orange juice", "Side", "Croissant").all { shows(combo, it) }
            }
        }
    }
}
