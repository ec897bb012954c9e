package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem

import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateBottomSheetFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationFragment
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonBottomSheetFragment
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Editing a preparing order's items in the newer UI, from the order's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // a tall phone: the whole order fits on the screen
class EditOrderTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** The retailer's live orders through the real login, then a tap on preparing order 503. */
    private fun openOrder(shown: String) {
        main = AppDriver.logInTo("retailer@example.com", MainActivity::class.java)
        openFromList(shown)
    }

    private fun openFromList(shown: String) {
        AppDriver.click(main, R.id.preparing_orders)
        tap(mainRoot, "#503")
        AppDriver.waitForText(main, shown)
    }

    private fun texts(root: View): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return found
    }

    private fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root.text.toString().contains(text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun waitForTextIn(root: () -> View, part: String) =
        AppDriver.waitUntil("\"$part\" (shown: ${texts(root())})") { texts(root()).any { it.contains(part) } }

    /** Waits for the details' row of [item] to show the line total [total]. */
    private fun waitForLineTotal(item: String, total: String) =
        AppDriver.waitUntil("$total for $item (shown: ${texts(mainRoot())})") { row(mainRoot(), item)?.let { total in texts(it) } == true }

    /** Waits for the details' totals box to read [total] as subtotal and as total, with no adjustment between them. */
    private fun waitForTotals(total: String) = AppDriver.waitUntil("the totals $total (shown: ${texts(mainRoot())})") {
        listOf(R.id.text_view_subtotal, R.id.text_view_total).all { main.findViewById<TextView>(it)?.text?.toString() == total } &&
            main.findViewById<View>(R.id.text_view_adjusments)?.isShown != true
    }

    /** The list row that shows [text]. */
    private fun row(root: View, text: String): View? {
        var view: View = find(root, text) ?: return null
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }

    /** The shown list row in [root] that shows [text], past any title that names it too. */
    private fun listRow(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root.parent is RecyclerView && find(root, text) != null) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) listRow(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the shown text [text] in [root] (in a list row when [inList]): the nearest view around it that handles clicks. */
    private fun tap(root: () -> View, text: String, inList: Boolean = false) {
        val within = { if (inList) listRow(root(), text) else root() }
        AppDriver.waitUntil("\"$text\" (shown: ${texts(root())})") { within()?.let { find(it, text) } != null }
        var view: View = find(within()!!, text)!!
        while (!view.hasOnClickListeners() && !view.isClickable) view = view.parent as View
        // Turned on first, as clickId waits: Save is enabled by a flow once the amount changes.
        AppDriver.waitUntil("\"$text\" turned on") { view.isEnabled }
        view.tap()
    }

    private val mainRoot = { main.window.decorView }
    private val sheetRoot = { sheet().dialog!!.window!!.decorView }

    /** The edit-item sheet on the order details. */
    private fun sheet() = main.navHostFragment.childFragmentManager.fragments
        .filterIsInstance<EditOrderItemNavContainerFragment>().single()

    private fun sheetOpen() = main.navHostFragment.childFragmentManager.fragments.any { it is EditOrderItemNavContainerFragment }

    /** A dialog shown inside the sheet's own navigation (the date and addon sheets). */
    private inline fun <reified T : DialogFragment> inner(): () -> View = {
        val host = sheet().childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.childFragmentManager.fragments.filterIsInstance<T>().single().dialog!!.window!!.decorView
    }

    private fun clickId(root: () -> View, id: Int) {
        // Shown and turned on: the forms are checked off the main thread, and a person waits for the button.
        AppDriver.waitUntil("view $id") { root().findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        root().findViewById<View>(id).tap()
    }

    private fun typeId(root: () -> View, id: Int, text: String) {
        AppDriver.waitUntil("field $id") { root().findViewById<View>(id)?.isShown == true }
        root().findViewById<EditText>(id).setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Preparing order 503's details, then a tap on its item [name]: the edit hub opens. */
    private fun openItem(name: String) {
        openOrder(name)
        tap(mainRoot, name)
        AppDriver.waitUntil("the edit sheet") { sheetOpen() && sheet().dialog?.isShowing == true }
        waitForTextIn(sheetRoot, "Remove item")
    }

    /** The details' Add item, then [query] typed into its search, once the search has run. */
    private fun searchToAdd(query: String) {
        tap(mainRoot, "Add item")
        typeId(mainRoot, R.id.edit_text_search, query)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the search waits for typing to pause
    }

    /** The hub's save, then the confirmation's: the changes are sent and the sheet closes. */
    private fun saveAndConfirm() {
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "confirm these changes")
        val confirmation = sheet().childFragmentManager.fragments.filterIsInstance<EditOrderConfirmationFragment>().single()
        clickId({ confirmation.requireView() }, R.id.button_confirm)
        AppDriver.waitUntil("the sheet to close") { !sheetOpen() }
    }

    @Test
    fun discardingAnEditLeavesTheOrderAsItWas() {
        openItem("Orange juice")
        tap(sheetRoot, "Edit quantity")
        clickId(sheetRoot, R.id.button_increment_quantity)
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "2x")
        tap(sheetRoot, "Cancel")
        tap(sheetRoot, "Discard changes")
        AppDriver.waitUntil("the sheet to close") { !sheetOpen() }
        // The details fetched again show the order unchanged.
        main.onBackPressedDispatcher.onBackPressed()
        openFromList("Orange juice")
        assertFalse(texts(mainRoot()).contains("2x"))
    }

    @Test
    fun theStepperChangesTheWeightByTheItemsMeasurementStep() {
        openItem("Apples")
        tap(sheetRoot, "Edit quantity")
        // 1.2 kg of apples sold by the kg: a step is a tenth of a kg, up or down, landing on the tenth.
        clickId(sheetRoot, R.id.button_increment_quantity)
        clickId(sheetRoot, R.id.button_decrement_quantity)
        clickId(sheetRoot, R.id.button_decrement_quantity)
        tap(sheetRoot, "Save changes")
        saveAndConfirm()
        AppDriver.waitForText(main, "1.1 kg")
        // The totals are the lines': Orange juice 2.5, Manakish 3.5, Apples 3.3.
        waitForTotals("LBP 9.3")
    }

    @Test
    fun anExtraChargeForTheAdditionalInfoIsAddedToTheItem() {
        openItem("Orange juice")
        tap(sheetRoot, "Add extra charge")
        typeId(sheetRoot, R.id.edit_text_additional_charge, "3")
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "Remove item")
        saveAndConfirm()
        AppDriver.waitForText(main, "5.5")
    }

    @Test
    fun aRemovedItemIsMarkedUnavailableIndefinitely() {
        openItem("Orange juice")
        tap(sheetRoot, "Remove item")
        clickId(sheetRoot, R.id.check_box_change_availability)
        tap(sheetRoot, "Unavailable")
        clickId(inner<ChooseUnavailabilityDateBottomSheetFragment>(), R.id.view_indefinite)
        clickId(inner<ChooseUnavailabilityDateBottomSheetFragment>(), R.id.button_confirm)
        clickId(sheetRoot, R.id.button_confirm)
        waitForTextIn(sheetRoot, "Add extra charge")
        saveAndConfirm()
        // The details fetched again strike the item through; the menu shows it unavailable.
        AppDriver.waitUntil("the item struck through") {
            (find(mainRoot(), "Orange juice") as TextView?)?.let { it.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 } == true
        }
        tap(mainRoot, "Manakish")
        AppDriver.waitUntil("the edit sheet") { sheetOpen() && sheet().dialog?.isShowing == true }
        tap(sheetRoot, "Replace item")
        tap(sheetRoot, "Soft drinks")
        AppDriver.waitUntil("Orange juice unavailable in the menu (shown: ${texts(sheetRoot())})") {
            row(sheetRoot(), "Orange juice")?.let { texts(it).any { t -> t.startsWith("Unavailable") } } == true
        }
    }

    @Test
    fun customisedAddonsAreSentWithTheItem() {
        openItem("Manakish")
        tap(sheetRoot, "Manage add-ons")
        tap(sheetRoot, "Extra cheese")
        tap(sheetRoot, "Vegetables")
        clickId(inner<RemoveAddonBottomSheetFragment>(), R.id.button_confirm)
        AppDriver.waitUntil("the addon sheet to close") { runCatching { inner<RemoveAddonBottomSheetFragment>()() }.isFailure }
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "Remove item")
        saveAndConfirm()
        AppDriver.waitForText(main, "Extra cheese")
        // The addons sent are the line's new set: Manakish 2 + Large 1 + Extra cheese 0.75, without the Vegetables.
        waitForLineTotal("Manakish", "LBP 3.75")
    }

    @Test
    fun removingAPreselectedAddonHidesItAtOnce() {
        openItem("Manakish")
        tap(sheetRoot, "Manage add-ons")
        waitForTextIn(sheetRoot, "Vegetables")
        tap(sheetRoot, "Vegetables")
        clickId(inner<RemoveAddonBottomSheetFragment>(), R.id.check_box_change_availability)
        tap(inner<RemoveAddonBottomSheetFragment>(), "Hidden")
        clickId(inner<RemoveAddonBottomSheetFragment>(), R.id.button_confirm)
        AppDriver.waitUntil("the addon sheet to close") { runCatching { inner<RemoveAddonBottomSheetFragment>()() }.isFailure }
        // The menu read afresh no longer offers it for a new Manakish.
        tap(sheetRoot, "Cancel")
        tap(sheetRoot, "Replace item")
        tap(sheetRoot, "Pastries")
        tap(sheetRoot, "Manakish", inList = true)
        waitForTextIn(sheetRoot, "Extra cheese")
        assertFalse(texts(sheetRoot()).any { it.contains("Vegetables") })
    }

    @Test
    fun theItemIsReplacedByAMenuItemWithItsAddonsAndQuantity() {
        openItem("Orange juice")
        tap(sheetRoot, "Replace item")
        tap(sheetRoot, "Pastries")
        tap(sheetRoot, "Croissant")
        tap(sheetRoot, "Chocolate")
        clickId(sheetRoot, R.id.button_increment_quantity)
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "Remove item")
        saveAndConfirm()
        AppDriver.waitForText(main, "Croissant")
        AppDriver.waitForText(main, "Chocolate")
        AppDriver.waitForText(main, "2x")
        waitForLineTotal("Croissant", "LBP 3.5") // (1.25 + 0.5) x 2
    }

    @Test
    fun theItemIsReplacedByACustomItem() {
        openItem("Orange juice")
        tap(sheetRoot, "Replace item")
        tap(sheetRoot, "Add custom items")
        typeId(sheetRoot, R.id.edit_text_item_price, "4")
        clickId(sheetRoot, R.id.button_increment_quantity)
        // With no name the custom item can't be saved.
        assertFalse(sheetRoot().findViewById<View>(R.id.button_save_changes).isEnabled)
        typeId(sheetRoot, R.id.edit_text_item_name, "Fresh lemonade")
        AppDriver.waitUntil("Save changes turned on") { sheetRoot().findViewById<View>(R.id.button_save_changes).isEnabled }
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "Remove item")
        saveAndConfirm()
        AppDriver.waitForText(main, "Fresh lemonade")
        AppDriver.waitForText(main, "2x")
        waitForLineTotal("Fresh lemonade", "LBP 8")
    }

    /** An added line replaced by a custom item shows with its replacement, and the totals count it. */
    @Test
    fun anAddedItemIsReplacedByACustomItem() {
        openOrder("Orange juice")
        searchToAdd("milk")
        tap(mainRoot, "Fresh milk")
        clickId(mainRoot, R.id.button_increment_quantity)
        tap(mainRoot, "Save changes")
        waitForLineTotal("Fresh milk", "LBP 3")
        tap(mainRoot, "Fresh milk")
        AppDriver.waitUntil("the edit sheet") { sheetOpen() && sheet().dialog?.isShowing == true }
        tap(sheetRoot, "Replace item")
        tap(sheetRoot, "Add custom items")
        typeId(sheetRoot, R.id.edit_text_item_name, "Fattoush bowl")
        typeId(sheetRoot, R.id.edit_text_item_price, "4.4")
        clickId(sheetRoot, R.id.button_increment_quantity)
        tap(sheetRoot, "Save changes")
        waitForTextIn(sheetRoot, "Remove item")
        saveAndConfirm()
        waitForLineTotal("Fattoush bowl", "LBP 8.8")
        waitForTotals("LBP 18.4") // 9.6 + 4.4 x 2
    }

    @Test
    fun aNewItemFoundBySearchIsAddedWithItsAddonsAndQuantity() {
        openOrder("Orange juice")
        searchToAdd("crois")
        AppDriver.waitUntil("the search") { find(mainRoot(), "Croissant") != null && find(mainRoot(), "Baguette") == null }
        tap(mainRoot, "Croissant")
        tap(mainRoot, "Chocolate")
        clickId(mainRoot, R.id.button_increment_quantity)
        tap(mainRoot, "Save changes")
        // Saved at once: the order details fetched again show it beside the others.
        AppDriver.waitForText(main, "Croissant")
        AppDriver.waitForText(main, "Chocolate")
        AppDriver.waitForText(main, "2x")
        AppDriver.waitForText(main, "Orange juice")
        waitForLineTotal("Croissant", "LBP 3.5") // (1.25 + 0.5) x 2
    }
}
