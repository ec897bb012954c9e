/*
 * Holds the shared helpers that the menu tests use to drive screens, plus the menu screen's own
 * tests on the newer main screen. drawer fires a NavigationView entry. openMenu uses it to reach
 * the MenuItemFragment, which sits in its own container activity for the newer main screen and in
 * place for the older one, and then waits for a known row. row forces a very tall layout so that
 * every RecyclerView row exists, then finds one by its text. textsOf flattens the texts of a view
 * tree, and dialog waits for a shown DialogFragment of a given type. Each test logs in once
 * through the private openMenu, taps rows, fills dialogs, and reopens the menu to see that the
 * server kept the change.
 */
package com.belnotia.totersmerchant.ui.menu

import android.app.Activity
import android.app.TimePickerDialog
import android.graphics.ImageFormat
import androidx.camera.core.ImageProxy
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.MenuItemFragmentContainerActivity
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.menu.items.MenuItemFragment
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Taps the drawer entry [id] of a main screen. */
internal fun drawer(main: Activity, id: Int) {
    // performIdentifierAction runs the entry as if it had been tapped, without opening the drawer
    // first.
    main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
    // The condition holds at once, so this gives AppDriver.waitUntil a single pass before
    // returning.
    AppDriver.waitUntil { true }
}

/** Lays [list] out tall enough for every row; the row that shows [text] (waiting for it). */
internal fun row(list: RecyclerView, text: String): View {
    fun rows(): List<View> {
        // Both sizes are EXACTLY, and the height is 40000 px instead of a screen's height, so the
        // RecyclerView creates a child for every row that fits; rows outside the laid-out area
        // would have no view to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 40000)
        // contains on the flattened list compares whole strings, so a row matches only if one of
        // its texts equals text exactly.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { textsOf(it).contains(text) }
    }
    // Each poll lays the list out again, and the timeout message lists the texts currently shown.
    AppDriver.waitUntil("row $text in ${textsOf(list)}") { rows().isNotEmpty() }
    // The layout runs once more and the first matching row is returned.
    return rows().first()
}

/** A main screen's drawer → the menu (the newer one opens it in a screen of its own); its list. */
internal fun openMenu(main: FragmentActivity): Pair<FragmentActivity, RecyclerView> {
    drawer(main, R.id.nav_menu)
    // This MainActivity is the newer main screen, which starts MenuItemFragmentContainerActivity;
    // the older main screen hosts the fragment itself, so it is returned unchanged.
    val menu = if (main is MainActivity) AppDriver.next(main, MenuItemFragmentContainerActivity::class.java) else main
    // A non-null view means the fragment has created its views, so requireView on the next line
    // cannot fail.
    AppDriver.waitUntil("the menu") { menu.supportFragmentManager.fragments.any { it is MenuItemFragment && it.view != null } }
    val list = menu.supportFragmentManager.fragments.first { it is MenuItemFragment }.requireView()
        .findViewById<RecyclerView>(R.id.rv_content)
    // Waiting for this row confirms the menu data has arrived; the row itself is not used.
    row(list, "Fresh milk 1L")
    return menu to list
}

/** The texts of a view tree (shown or not). */
internal fun textsOf(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** The dialog fragment of type [type] that [activity] shows now (waiting for it). */
internal fun <T : DialogFragment> dialog(activity: FragmentActivity, type: Class<T>): T {
    AppDriver.waitUntil("${type.simpleName}") { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
    // The wait above guarantees a match exists, so the first instance of type is cast and
    // returned.
    return type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) })!!
}

/** The menu screen: browse, search, scan, and an item's availability, price and time slots. */
@RunWith(RobolectricTestRunner::class)
class MenuItemFragmentTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /**
     * JUnit makes a new instance for each test, so the login runs once per test and later openMenu
     * calls in the same test reuse this main screen.
     */
    private lateinit var main: MainActivity

    private fun openMenu(): Pair<FragmentActivity, RecyclerView> {
        if (!::main.isInitialized) main = AppDriver.logInTo("retailer@example.com", MainActivity::class.java)
        return openMenu(main)
    }

    /**
     * Rows without a tv_item_name view are skipped, so the result holds only the rows that have
     * one.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_item_name)?.text?.toString() }

    @Test
    fun browsesByCategoryAndSearches() {
        val (menu, list) = openMenu()
        // Category headers and item names both have to appear in the unfiltered list.
        assertTrue(textsOf(list).containsAll(listOf("Dairy", "Fruits", "Soft drinks", "Greek yogurt", "Cola can")))
        AppDriver.type(menu, R.id.et_search, "juice")
        // The row call first waits for Orange juice to appear; the check then requires it to be
        // the only named row.
        AppDriver.waitUntil("search results") { row(list, "Orange juice"); names(list) == listOf("Orange juice") }
    }

    /** A camera frame (its luminance plane) that shows [code] as a Code 128 barcode. */
    private fun frameWithBarcode(code: String): ImageProxy {
        // The sizes are hints, so bits.width and bits.height are read back below instead of
        // assuming 400 and 80.
        val bits = MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 400, 80)
        // Index it maps to column it % width and row it / width; for example, with width 400,
        // index 805 is column 5, row 2. A set (black) module becomes luminance 0, and any other
        // module becomes -1, which is the byte 0xFF, full brightness.
        val luminance = ByteArray(bits.width * bits.height) { if (bits[it % bits.width, it / bits.width]) 0 else -1 }
        val plane = object : ImageProxy.PlaneProxy {
            // A row stride equal to the width and a pixel stride of 1 describe a tightly packed
            // plane with no padding.
            override fun getRowStride() = bits.width
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        }
        // A dynamic proxy implements ImageProxy. It answers only getPlanes with the single
        // luminance plane, plus the size and format; any other method returns null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ImageProxy::class.java)) { _, method, _ ->
            when (method.name) {
                "getPlanes" -> arrayOf(plane)
                "getWidth" -> bits.width
                "getHeight" -> bits.height
                "getFormat" -> ImageFormat.YUV_420_888
                else -> null
            }
        } as ImageProxy
    }

    @Test
    fun aScannedBarcodeFillsTheSearch() {
        val (menu, list) = openMenu()
        AppDriver.click(menu, R.id.btn_scan_barcode)
        val scanner = AppDriver.next(menu, BarCodeScanActivity::class.java)
        // The analyzer is called directly with the fake frame, since there is no camera here.
        scanner.analyzer.analyze(frameWithBarcode("5280000000105"))
        AppDriver.waitUntil("the scanner to finish") { scanner.isFinishing }
        // The scanner's result goes back to the menu screen, which puts the 13-digit code into the
        // search field.
        AppDriver.deliverResult(menu, scanner)
        assertEquals("5280000000105", menu.findViewById<TextView>(R.id.et_search).text.toString())
        // The scanned code matches only Cola can, so the filtered list is expected to hold that
        // item alone.
        AppDriver.waitUntil("the scanned item alone") { row(list, "Cola can"); names(list) == listOf("Cola can") }
    }

    @Test
    fun setsAnItemUnavailableForADay() {
        val (menu, list) = openMenu()
        // Tapping the availability container of the Cola can row opens
        // ItemAvailabilityDialogFragment.
        row(list, "Cola can").findViewById<View>(R.id.container_available).tap()
        val dialog = dialog(menu, com.belnotia.totersmerchant.ui.menu.items.itemAvailability.ItemAvailabilityDialogFragment::class.java)
        dialog.requireView().findViewById<View>(R.id.container_unavailable_today).tap()
        dialog.requireView().findViewById<View>(R.id.btn_confirm_changes).tap()
        AppDriver.waitUntil("the row to show it") { textsOf(row(list, "Cola can")).contains(menu.getString(R.string.unavailable_one_day)) }
        // The server keeps it: the menu opened again shows it too.
        val (_, again) = openMenu()
        assertTrue(textsOf(row(again, "Cola can")).contains(menu.getString(R.string.unavailable_one_day)))
    }

    @Test
    fun editsAnItemsUsdPrice() {
        val (menu, list) = openMenu()
        row(list, "Baguette").findViewById<View>(R.id.iv_edit_price).tap()
        val dialog = dialog(menu, com.belnotia.totersmerchant.ui.menu.items.editPrice.EditItemPriceDialogFragment::class.java)
        val confirm = dialog.requireView().findViewById<View>(R.id.btn_confirm_changes)
        // Confirm starts disabled and stays so until a price has been entered.
        assertFalse(confirm.isEnabled)
        dialog.requireView().findViewById<TextView>(R.id.et_custom_charge).text = "2"
        // After the 2 is typed, the dialog also shows the figure 179000.0 computed from it.
        assertTrue(textsOf(dialog.requireView()).contains("179000.0"))
        confirm.tap()
        val (_, again) = openMenu()
        // The row in the reopened menu must show the new amount together with the USD currency.
        AppDriver.waitUntil("the new price") { textsOf(row(again, "Baguette")).any { it.contains("2") && it.contains("USD") } }
    }

    @Test
    fun aPriceThatIsNoNumberKeepsTheDialogOpen() {
        val (menu, list) = openMenu()
        row(list, "Baguette").findViewById<View>(R.id.iv_edit_price).tap()
        val dialog = dialog(menu, com.belnotia.totersmerchant.ui.menu.items.editPrice.EditItemPriceDialogFragment::class.java)
        // A lone "." does not parse as a number, so confirming shows the default error toast and
        // the dialog stays added.
        dialog.requireView().findViewById<TextView>(R.id.et_custom_charge).text = "."
        dialog.requireView().findViewById<View>(R.id.btn_confirm_changes).tap()
        assertEquals(menu.getString(R.string.default_error_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
    }

    @Test
    fun setsAnItemsTimeSlots() {
        val (menu, list) = openMenu()
        row(list, "Croissant").findViewById<View>(R.id.container_time_slot).tap()
        val dialog = dialog(menu, com.belnotia.totersmerchant.ui.menu.timeSlots.TimeSlotsDialogFragment::class.java)
        val view = dialog.requireView()
        // Monday and Friday are toggled on as the days for the slot.
        view.findViewById<View>(R.id.btn_monday).tap()
        view.findViewById<View>(R.id.btn_friday).tap()
        // Each pass opens a time picker and sets it: From to 8:00 in the first pass, Until to
        // 17:00 in the second.
        for ((button, hour) in listOf(R.id.btn_from to 8, R.id.btn_until to 17)) {
            view.findViewById<View>(button).tap()
            val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
            picker.updateTime(hour, 0)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        view.findViewById<View>(R.id.btn_confirm_changes).tap()
        // The dialog's view becomes null once it has been dismissed, which marks the save as sent.
        AppDriver.waitUntil("the dialog to close") { dialog.view == null }
        val (_, again) = openMenu()
        // Once the item has time slots, the row's label switches to the edit wording.
        assertEquals(menu.getString(R.string.edit_time_slots), row(again, "Croissant").findViewById<TextView>(R.id.tv_time_slot).text)
    }
}
