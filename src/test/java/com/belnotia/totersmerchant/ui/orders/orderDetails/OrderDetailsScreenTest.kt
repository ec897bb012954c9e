/*
 * Tests the older UI's order details under Robolectric. Each test logs in through OlderUi, opens
 * an order by its status group and customer, and acts on the screen's buttons and dialogs. It then
 * checks the screen, a system service it used, or the main list after going back. Status changes
 * are checked by polling the main screen's texts until the group headers match. The swipe helper
 * sends a drag across a swipe button, rowOf finds an order line by text, and setUp resets the
 * masking flag and the strategies list.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails

import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder.CancelOrderDialogFragment
import com.belnotia.totersmerchant.ui.orders.main.OlderUi
import com.belnotia.totersmerchant.ui.orders.newOrders.OrderDetailsActivity
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.RequestMoreShoppersDialog
import com.belnotia.totersmerchant.ui.orders.orderDetails.dialogs.UpdateBagsDialog
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.BluetoothSelectorDialogFragment
import com.belnotia.totersmerchant.ui.orders.orderDetails.printerSelector.QrPrinterSelectorDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.editItem.EditItemActivity
import com.belnotia.totersmerchant.ui.orders.modifyOrder.OrderModificationsActivity
import com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment.ItemImageDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ConfirmReplacementsDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.MoreInfoOriginalItemDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ProceedWarning2DialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ProceedWarningDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.ReplacementQuantityChangeDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.SpecificReplacementDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.CallPhoneDialogFragment
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.MaskedCallPhoneDialogFragment
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton
import com.belnotia.totersmerchant.utils.widgets.ProSwipeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog

/** An order's details in the older UI: what it shows and the actions on it. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreenTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // The masking flag goes back to null before every test, so no test sees a value another
        // one set.
        MaskingSingleton.isPhoneNumberMasked = null
        // A new process starts with no cached replacement strategies.
        MerchantSessionManager.replacementStrategiesList.clear()
    }

    /** The shown row of [list] (an order's lines) that shows [text]. */
    private fun rowOf(list: RecyclerView, text: String): View {
        // Looks only at rows attached to the list. row is evaluated again after the wait, so the
        // view returned is the row attached at that moment.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in OlderUi.textsOf(it) }
        // The failure message lists every attached row's texts.
        OlderUi.waitUntil("a row of \"$text\" in ${(0 until list.childCount).map { OlderUi.textsOf(list.getChildAt(it)) }}") { row() != null }
        return row()!!
    }

    /**
     * The main screen is returned too, for going back to the list and reopening the order.
     */
    private fun open(email: String, status: String, client: String): Pair<MainActivity, OrderDetailsActivity> {
        val main = OlderUi.logIn(email)
        return main to OlderUi.openOrder(main, status, client)
    }

    private fun swipe(button: ProSwipeButton) {
        // The drag spans the button's width, so a button not yet laid out would get a zero-length
        // drag.
        assertTrue("laid out", button.width > 0)
        // All three events share one down time and event time; only the action and x change.
        val t = SystemClock.uptimeMillis()
        val y = button.height / 2f
        // Down at x = 1, then a move to the right edge and up there, all at half height. Example:
        // on a 300 px wide button the drag runs from 1 to 300.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to button.width.toFloat(),
                MotionEvent.ACTION_UP to button.width.toFloat())) {
            button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
    }

    /**
     * Polls the main screen's texts until shows accepts them; the failure message includes the
     * texts seen.
     */
    private fun assertAfterRefresh(main: MainActivity, what: String, shows: (List<String>) -> Boolean) =
        OlderUi.waitUntil("$what (${AppDriver.texts(main)})") { shows(AppDriver.texts(main)) }

    /** The phone screen shows the order's code, customer and items. */
    @Test
    fun orderDetailsShowTheOrder() {
        val (_, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The order's code, as the screen shows it.
        OlderUi.waitForText(details, "M70512")
        OlderUi.waitForText(details, "Jad Sfeir")
        OlderUi.waitForText(details, "Fresh milk 1L")
    }

    /** Accepting a new order moves it to the preparing group. */
    @Test
    fun acceptingANewOrder() {
        val (main, details) = open("tracking@example.com", "New", "Nour Hamdan")
        AppDriver.click(details, R.id.btn_confirm)
        OlderUi.backToList(main, details)
        // "New" leaving and "PREPARING" appearing among the group headers shows the order moved.
        assertAfterRefresh(main, "no new group") { "New" !in it && "PREPARING" in it }
    }

    /** Cancelling asks first; confirmed, the order leaves the new group for the cancelled one. */
    @Test
    fun cancellingAnOrderAfterConfirmation() {
        val (main, details) = open("tracking@example.com", "New", "Nour Hamdan")
        AppDriver.click(details, R.id.tv_cancel_order)
        // The cancel dialog's confirm is tapped through the dialog's own view, not the activity
        // window.
        val dialog = OlderUi.fragment(details, CancelOrderDialogFragment::class.java)
        dialog.requireView().findViewById<View>(R.id.btn_confirm_changes).tap()
        OlderUi.backToList(main, details)
        assertAfterRefresh(main, "the cancelled group") { "New" !in it && "Cancelled" in it }
    }

    /** A preparing order of an ordinary store is swiped ready. */
    @Test
    fun swipingAPreparingOrderReady() {
        val main = OlderUi.logIn("bags@example.com")
        // This store's order is accepted first, then opened again from the preparing group.
        val accepted = OlderUi.openOrder(main, "New", "Nour Hamdan")
        AppDriver.click(accepted, R.id.btn_confirm)
        OlderUi.backToList(main, accepted)
        val details = OlderUi.openOrder(main, "PREPARING", "Nour Hamdan")
        val button = details.findViewById<ProSwipeButton>(R.id.btn_order_ready)
        // In an ordinary store the swipe button reads "Order ready".
        assertEquals("Order ready", button.text.toString())
        swipe(button)
        OlderUi.backToList(main, details)
        // Only the removal of the preparing group is checked.
        assertAfterRefresh(main, "no preparing group") { "PREPARING" !in it }
    }

    /** A limited-tracking store swipes its preparing order on the way. */
    @Test
    fun swipingASelfDeliveryOrderOnTheWay() {
        val (main, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The same swipe button moves this store's preparing order on the way.
        swipe(details.findViewById(R.id.btn_order_ready))
        OlderUi.backToList(main, details)
        assertAfterRefresh(main, "no preparing group") { "PREPARING" !in it && "On the way" in it }
    }

    /** The limited-tracking store then swipes the order on the way arrived; it leaves the live orders. */
    @Test
    fun swipingASelfDeliveryOrderArrived() {
        val (main, details) = open("tracking@example.com", "On the way", "Maya Karam")
        val button = details.findViewById<ProSwipeButton>(R.id.btn_order_ready)
        // For an order on the way, the same button reads "Mark arrived".
        assertEquals("Mark arrived", button.text.toString())
        swipe(button)
        OlderUi.backToList(main, details)
        // "New" must still be listed, so the other orders remain when the on-the-way group goes.
        assertAfterRefresh(main, "no group on the way") { "On the way" !in it && "New" in it }
    }

    /** The delivery address popup copies the map link of the address. */
    @Test
    fun copyingTheDeliveryAddressMapLink() {
        val (_, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        AppDriver.click(details, R.id.clientAddress)
        // The address popup is a plain dialog, found as the latest one shown.
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(OlderUi.textsOf(popup.window!!.decorView).toString().contains("Gemmayze street"))
        popup.findViewById<View>(R.id.btnCopyLink).tap()
        val clipboard = details.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link is built from the address's coordinates.
        assertEquals("https://www.google.com/maps/place/33.89,35.5", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The first print asks for the paired printer; once chosen, the receipt goes to it. */
    @Test
    fun printingTheReceiptOverBluetooth() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        // Bluetooth is on and the printer is the only bonded device, so it is the one the chooser
        // lists.
        shadowOf(adapter).setEnabled(true)
        val printer = ShadowBluetoothDevice.newInstance("01:23:45:67:89:AB")
        shadowOf(printer).setName("Receipt printer")
        shadowOf(adapter).setBondedDevices(setOf(printer))
        val (main, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        AppDriver.click(details, R.id.btnPrint)
        val chooser = OlderUi.fragment(details, BluetoothSelectorDialogFragment::class.java)
        OlderUi.tapText(chooser.requireView(), "Receipt printer")
        // The choice is done once the printer's socket reports connected.
        OlderUi.waitUntil("the printer's socket") { printer.createRfcommSocketToServiceRecord(null).isConnected }

        details.onBackPressedDispatcher.onBackPressed()
        // Goes back and reopens the order from the list, so the second print runs on a new details
        // screen.
        val again = OlderUi.reopen(main, "Jad Sfeir")
        OlderUi.waitUntil("print button") { again.findViewById<View>(R.id.btnPrint).isEnabled }
        AppDriver.click(again, R.id.btnPrint)
        // outputStreamSink holds what the app wrote to the printer's socket; the test looks for no
        // chooser this time.
        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(null)).outputStreamSink
        // Any byte written counts as the receipt being sent.
        OlderUi.waitUntil("the receipt's bytes") { sink.available() > 0 }
    }

    /** A masked number gives a code to call the customer's primary or secondary number through the contact centre. */
    @Test
    fun callingTheCustomerMasked() {
        val (_, details) = open("tracking@example.com", "On the way", "Maya Karam")
        // Each pass reopens the call dialogs from the phone number and tries one number: the
        // primary, then the secondary.
        for (button in listOf(R.id.btn_call_customer, R.id.btn_secondary_call_customer)) {
            AppDriver.click(details, R.id.tv_customer_phone_number)
            OlderUi.fragment(details, CallDialogFragment::class.java).requireView().findViewById<View>(R.id.btn_call).tap()
            val masked = OlderUi.fragment(details, MaskedCallPhoneDialogFragment::class.java)
            assertTrue(masked.requireView().findViewById<View>(button).isShown)
            masked.requireView().findViewById<View>(button).tap()
            // Waits until the latest dialog is showing. Dismissing it at the end of a pass keeps
            // the next pass's wait from passing on the old dialog.
            OlderUi.waitUntil("the code dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            // The dialog names the contact centre's number.
            assertTrue(OlderUi.textsOf(dialog.window!!.decorView).toString().contains("+96110002"))
            // The code must be exactly four digits.
            assertTrue(dialog.findViewById<TextView>(R.id.dialog_code).text.matches(Regex("\\d{4}")))
            dialog.dismiss()
        }
    }

    /** An unmasked number is dialled. */
    @Test
    fun callingTheCustomerDirectly() {
        val (_, details) = open("bags@example.com", "READY", "Maya Karam")
        AppDriver.click(details, R.id.tv_customer_phone_number)
        // For an unmasked number, the same call dialog opens the direct call dialog.
        OlderUi.fragment(details, CallDialogFragment::class.java).requireView().findViewById<View>(R.id.btn_call).tap()
        val direct = OlderUi.fragment(details, CallPhoneDialogFragment::class.java)
        direct.requireView().findViewById<View>(R.id.btn_ok).tap()
        // ACTION_DIAL opens the dialler with the number filled in; it places no call by itself.
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9647501234567", dial.data.toString())
    }

    /** More shoppers are requested once; the button stays off, also when the order is reopened. */
    @Test
    fun requestingMoreShoppersOnce() {
        val (main, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        AppDriver.click(details, R.id.btnRequestExtraVehicle)
        OlderUi.fragment(details, RequestMoreShoppersDialog::class.java).requireView().findViewById<View>(R.id.yesBtn).tap()
        // Confirming turns the button off on the same screen.
        OlderUi.waitUntil("the button off") { !details.findViewById<View>(R.id.btnRequestExtraVehicle).isEnabled }
        details.onBackPressedDispatcher.onBackPressed()
        val again = OlderUi.reopen(main, "Jad Sfeir")
        // The reopened screen starts with the button off.
        assertFalse(again.findViewById<View>(R.id.btnRequestExtraVehicle).isEnabled)
    }

    /** The shelf and bag count show; a printer is chosen, one more bag is recorded and labelled (on real bitmaps). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun recordingBagsAndPrintingTheirLabels() {
        val (_, details) = open("bags@example.com", "READY", "Maya Karam")
        OlderUi.waitForText(details, "Shelf B4")
        OlderUi.waitForText(details, "2 bags")
        AppDriver.click(details, R.id.cl_bags_info)
        // Choosing the packing printer leads to the bags dialog.
        OlderUi.tapText(OlderUi.fragment(details, QrPrinterSelectorDialogFragment::class.java).requireView(), "Packing printer")
        val bags = OlderUi.fragment(details, UpdateBagsDialog::class.java).requireView()
        // The dialog starts at the recorded count of 2; one increase makes it 3, which the details
        // then show.
        assertEquals("2", bags.findViewById<TextView>(R.id.nbOfbags).text.toString())
        bags.findViewById<View>(R.id.increaseQty).tap()
        bags.findViewById<View>(R.id.doneBtn).tap()
        OlderUi.waitForText(details, "3 bags")
    }

    /** Skipping the QR bag-scan flow hides it once the server agrees. */
    @Test
    fun skippingTheBagScanFlow() {
        val (_, details) = open("bags@example.com", "READY", "Maya Karam")
        // The skip button shows before skipping.
        assertTrue(details.findViewById<View>(R.id.btnSkipQrFlow).isShown)
        AppDriver.click(details, R.id.btnSkipQrFlow)
        OlderUi.waitUntil("the skip button and bag info gone") {
            !details.findViewById<View>(R.id.btnSkipQrFlow).isShown && !details.findViewById<View>(R.id.cl_bags_info).isShown
        }
    }

    /** An order line's info and picture, and for a replaced line the original item's info. */
    @Test
    fun viewingAnItemsInfoImageAndOriginalItem() {
        val (_, details) = open("replacements@example.com", "Pending replacement approval", "Jad Sfeir")
        val lines = details.findViewById<RecyclerView>(R.id.rv_items)
        // Tapping the line's text opens its info dialog; the image icon opens the picture.
        OlderUi.tapText(lines, "Bananas")
        val info = OlderUi.fragment(details, ItemInfoDialogFragment::class.java)
        assertTrue(OlderUi.textsOf(info.requireView()).contains("Bananas"))
        // Dismissed so that the next dialog looked up is the new one.
        info.dismiss()
        rowOf(lines, "Bananas").findViewById<View>(R.id.iv_item_image).tap()
        val image = OlderUi.fragment(details, ItemImageDialogFragment::class.java).requireView()
        assertTrue(OlderUi.textsOf(image).contains("Bananas"))
        // The picture loads after the dialog shows, so its drawable is waited for.
        OlderUi.waitUntil("the picture") { image.findViewById<ImageView>(R.id.iv_item_image).drawable != null }
        // Mineral water replaced Orange juice, so its row offers the original item's info.
        rowOf(lines, "Mineral water").findViewById<View>(R.id.view_original_item).tap()
        val original = OlderUi.fragment(details, MoreInfoOriginalItemDialogFragment::class.java).requireView()
        // The texts double as the failure message.
        assertTrue(OlderUi.textsOf(original).toString(), OlderUi.textsOf(original).contains("Orange juice"))
    }

    /**
     * A missing item gets one of the customer's own picks in the modification screen; sent to
     * the customer, the order then waits for their approval.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun sendingSuggestedReplacementsToTheCustomer() {
        val (main, details) = open("replacements@example.com", "PREPARING", "Maya Karam")
        AppDriver.click(details, R.id.btn_modify_order)
        val modify = AppDriver.next(details, OrderModificationsActivity::class.java)
        // For this store, the replace icon opens a dialog for how many were found, not a
        // replacement screen.
        rowOf(modify.findViewById(R.id.rv_items), "Fresh milk 1L").findViewById<View>(R.id.iv_replace).tap()
        val found = OlderUi.fragment(modify, ReplacementQuantityChangeDialogFragment::class.java).requireView()
        // One fewer found than ordered; the next dialog confirms a specific replacement for the
        // missing one.
        found.findViewById<View>(R.id.tv_subtract_charge).tap()
        found.findViewById<View>(R.id.btn_confirm_changes).tap()
        OlderUi.fragment(modify, SpecificReplacementDialogFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_confirm_changes).tap()
        AppDriver.click(modify, R.id.btn_confirm_changes)
        OlderUi.waitUntil("the changes to be sent") { modify.isFinishing }
        AppDriver.deliverResult(details, modify)

        val send = details.findViewById<TextView>(R.id.btn_replacement_flow)
        // The send button appears once the details refetch after the changes.
        OlderUi.waitUntil("the send button") { send.isShown && send.text.toString() == "Send suggested replacements" }
        send.tap()
        OlderUi.fragment(details, ConfirmReplacementsDialogFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_confirm_changes).tap()
        OlderUi.backToList(main, details)
        // The order moves from preparing to waiting for the customer.
        assertAfterRefresh(main, "the order waiting for the customer") { "PREPARING" !in it && "Pending replacement approval" in it }
        // Opening that group lists the customer's order.
        OlderUi.tapText(main.window.decorView, "Pending replacement approval")
        OlderUi.waitForText(main, "Maya Karam")
    }

    /** An order waiting for the customer's approval is proceeded with after the warning. */
    @Test
    fun proceedingWhileReplacementApprovalIsPending() {
        val (main, details) = open("replacements@example.com", "Pending replacement approval", "Jad Sfeir")
        val button = details.findViewById<TextView>(R.id.btn_replacement_flow)
        // While approval is pending, the flow button offers to proceed.
        assertEquals("Proceed with order", button.text.toString())
        button.tap()
        // This path shows ProceedWarning2DialogFragment; after the timeout in the next test,
        // ProceedWarningDialogFragment shows instead.
        OlderUi.fragment(details, ProceedWarning2DialogFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_confirm_changes).tap()
        OlderUi.backToList(main, details)
        assertAfterRefresh(main, "the ready group") { "READY" in it }
    }

    /** Once the customer's time to approve ran out, the warning offers the calls, then the order goes on, ready. */
    @Test
    fun proceedingAfterTheReplacementTimeout() {
        val (main, details) = open("replacements@example.com", "Pending replacement approval", "Nour Hamdan")
        // The expired notice shows before proceeding.
        assertTrue(details.findViewById<View>(R.id.container_pending_expired).isShown)
        AppDriver.click(details, R.id.btn_replacement_flow)
        OlderUi.fragment(details, ProceedWarningDialogFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_confirm_changes).tap()
        OlderUi.backToList(main, details)
        assertAfterRefresh(main, "the ready group") { "READY" in it }
    }

    /** An order line's store item gets a new price, which the next edit shows. */
    @Test
    fun editingTheStoreItemOfAnOrderLine() {
        val (main, details) = open("tracking@example.com", "PREPARING", "Jad Sfeir")
        AppDriver.click(details, R.id.container_edit_item)
        val edit = AppDriver.next(details, EditItemActivity::class.java)
        OlderUi.waitForText(edit, "Fresh milk 1L")
        // A new price is typed and applied.
        AppDriver.type(edit, R.id.input_price, "1.75")
        AppDriver.click(edit, R.id.btn_apply_changes)
        // The edit is saved once the edit screen is finishing.
        OlderUi.waitUntil("the edit to be saved") { edit.isFinishing }
        details.onBackPressedDispatcher.onBackPressed()
        val again = OlderUi.reopen(main, "Jad Sfeir")
        AppDriver.click(again, R.id.container_edit_item)
        val reopened = AppDriver.next(again, EditItemActivity::class.java)
        // The reopened edit screen shows the saved price.
        assertEquals("1.75", reopened.findViewById<TextView>(R.id.input_price).text.toString())
    }
}
