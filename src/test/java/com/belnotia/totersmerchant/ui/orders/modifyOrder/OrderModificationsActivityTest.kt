/*
 * Drives the older order-modification flow end to end under Robolectric. Each test logs in, opens
 * an order's details and then its modification screen, and works on rows, dialogs and the screens
 * they open. It then checks the refetched details or the service's data. The test passes results
 * between screens itself: it waits until the child screen is finishing, then hands the result to
 * its parent with AppDriver.deliverResult, innermost screen first. The row, tap and dialog helpers
 * find views by shown text or id, scrolling lists and idling the main looper as needed.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.orders.orderDetails.ReplacementStrategy
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.content.common.ImageAdapter
import com.belnotia.totersmerchant.ui.content.pickGalleryPicture
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.orders.OrdersHelper
import com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement.AddonReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.ItemReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.newItem.NewItemActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.newItem.NewReplacementActivity
import com.belnotia.totersmerchant.ui.orders.newOrders.OrderDetailsActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.BestMatchReplacementActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements.SearchReplacementsActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Modifying an order in the older UI: the modification screen, its dialogs and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
// A phone tall enough for each screen's whole list.
@Config(qualifiers = "w360dp-h2000dp")
class OrderModificationsActivityTest {

    /**
     * Runs before every test, so each one starts from a fresh install and an empty strategies
     * list.
     */
    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // A new process starts with no cached replacement strategies.
        MerchantSessionManager.replacementStrategiesList.clear()
    }

    /** Logs in from the launcher, opens the customer's order from the older main screen, then its modification screen. */
    private fun openModifications(email: String, status: String, customer: String): Pair<OrderDetailsActivity, OrderModificationsActivity> {
        val main = AppDriver.logInTo(email, MainActivity::class.java)
        tap(main, status)
        tap(main, customer)
        val details = AppDriver.next(main, OrderDetailsActivity::class.java)
        // The details load after the screen opens, and tap only checks that the button is enabled.
        // So the test first waits until the button is shown, which marks the order's items as
        // loaded.
        AppDriver.waitUntil("the order's items") { details.findViewById<View>(R.id.btn_modify_order).isShown }
        tap(details, R.id.btn_modify_order)
        // The details screen is returned as well, since confirm must hand the modification result
        // back to it.
        return details to AppDriver.next(details, OrderModificationsActivity::class.java)
    }

    /** Confirms the changes, hands the result back and waits for the refetched details to show [shown]. */
    private fun confirm(details: OrderDetailsActivity, modify: OrderModificationsActivity, shown: String) {
        tap(modify, R.id.btn_confirm_changes)
        // Waits until the modification screen is finishing, after the changes went out, before its
        // result is handed to the details screen.
        AppDriver.waitUntil("the changes to be sent") { modify.isFinishing }
        AppDriver.deliverResult(details, modify)
        // The wait on shown text is what proves the details refetched the order with the change.
        AppDriver.waitForText(details, shown)
    }

    /**
     * Runs every task queued on the main looper that is due now. Work posted by a tap, such as
     * showing a dialog, has then happened before the test reads the screen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list row (or else the view) that shows [text], waiting for it to appear. */
    private fun row(activity: Activity, text: String): View {
        // Set by walk to the row, meaning the direct child of the innermost RecyclerView that
        // holds the matching text; stays null if the text lies outside every list.
        var found: View? = null
        // Depth-first search that returns true as soon as a shown subtree holds a TextView
        // containing text; hidden views are skipped with all their children. As the recursion
        // unwinds from the match, the first RecyclerView met sets found, and the null check keeps
        // that innermost one. Example: a row of an outer list that holds an inner list of addons
        // yields the inner list's row, not the outer row.
        fun walk(view: View): Boolean {
            if (!view.isShown) return false
            if (view is TextView && view.text.contains(text)) return true
            if (view is ViewGroup) for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (walk(child)) {
                    if (found == null && view is RecyclerView) found = child
                    return true
                }
            }
            return false
        }
        // Scrolls the lists down, as a person does, until the text shows.
        AppDriver.waitUntil("\"$text\" on ${activity.javaClass.simpleName} (shown: ${AppDriver.texts(activity)})") {
            // When no shown text matches yet, every list on the screen scrolls 300 px further down
            // and the predicate yields false, so waitUntil checks again. Lists already at their
            // end stay where they are.
            AppDriver.texts(activity).any { it.contains(text) } || false.also { lists(activity.window.decorView).forEach { it.scrollBy(0, 300) } }
        }
        // The wait matched on AppDriver's texts; the walk must also find the text in a shown
        // TextView, or the test fails here.
        if (!walk(activity.window.decorView)) throw AssertionError("no \"$text\"")
        return found ?: throw AssertionError("\"$text\" is in no list")
    }

    /**
     * Collects every RecyclerView under view, parents before the lists nested in them, so row can
     * scroll all of them at once.
     */
    private fun lists(view: View): List<RecyclerView> = (if (view is RecyclerView) listOf(view) else emptyList()) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it)) } else emptyList()

    private fun tap(activity: Activity, text: String) {
        // A list that refreshes (a search's later answer) replaces its rows: tap the one shown once it settles.
        var target = row(activity, text)
        // target is reassigned inside the wait: whenever the row taken has left the screen, a
        // fresh lookup replaces it, until one stays shown.
        AppDriver.waitUntil("\"$text\" to stay shown") { target.isShown || false.also { target = row(activity, text) } }
        target.tap()
    }

    /** Taps the view [id] under [view], which must be enabled: a tap on a disabled one does nothing. */
    private fun tap(view: View, id: Int) {
        val target = view.findViewById<View>(id)
        // Fails with the id's entry name, such as "btn_confirm_changes is disabled", instead of a
        // tap that silently does nothing.
        assertTrue("${view.resources.getResourceEntryName(id)} is disabled", target.isEnabled)
        target.tap()
    }

    /**
     * Searches the activity's own window only. A DialogFragment's views live in the dialog's
     * window, so tests reach those through the view returned by dialog.
     */
    private fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    /** The view of the dialog shown last. */
    private fun dialog(activity: FragmentActivity): View {
        idle()
        // Takes the last DialogFragment in the fragment manager's list. With none it throws, and
        // requireView throws if that dialog has no view yet.
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    @Test
    fun changedQuantityIsSentOnConfirmAndTheDetailsRefetch() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The count before the change, so the later "5 items" shows exactly one more.
        AppDriver.waitForText(details, "4 items")
        // With nothing changed yet, confirming is not possible.
        assertTrue(!modify.findViewById<View>(R.id.btn_confirm_changes).isEnabled)

        tap(row(modify, "Fresh milk"), R.id.iv_quantity)
        val quantity = dialog(modify)
        // One add step in the quantity dialog turns 2 bottles of milk into 3, so the order's 4
        // items become 5.
        tap(quantity, R.id.tv_add_charge)
        tap(quantity, R.id.btn_confirm_changes)
        // The caption names the amount before the change.
        AppDriver.waitForText(modify, "Increased quantity of Fresh milk 1L from 2")

        confirm(details, modify, "5 items")
    }

    @Test
    fun callingTheCustomerLeadsToPickingTheItemToReplace() {
        val (_, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The phone number opens a dialog whose replace button leads to picking a line in
        // ManageOrderActivity.
        tap(modify, R.id.tv_customer_phone_number)
        tap(dialog(modify), R.id.btn_replace)
        val manage = AppDriver.next(modify, ManageOrderActivity::class.java)
        tap(manage, "Manakish")
        tap(manage, R.id.btn_confirm)
        // The picked line is handed back only after the manage screen is finishing.
        AppDriver.waitUntil("the item to be picked") { manage.isFinishing }
        AppDriver.deliverResult(modify, manage)

        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        // The picked line reaches the item replacement screen as text in EXTRA_SELECTED_ITEM.
        assertTrue(replace.intent.getStringExtra(OrderModificationsActivity.EXTRA_SELECTED_ITEM)!!.contains("Manakish"))

        // A later visit starts with no pick: confirming it hands back no line to replace.
        tap(modify, R.id.tv_customer_phone_number)
        tap(dialog(modify), R.id.btn_replace)
        val again = AppDriver.next(modify, ManageOrderActivity::class.java)
        // Only waits for the list to show; nothing is picked before confirming.
        row(again, "Manakish")
        tap(again, R.id.btn_confirm)
        AppDriver.deliverResult(modify, again)
        idle()
        // peek looks at the next started activity without taking it; null means the empty pick
        // opened no replacement screen.
        assertNull(shadowOf(modify).peekNextStartedActivity())
    }

    @Test
    fun deletedItemLeavesTheOrderAndIsMarkedUnavailableInTheMenu() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // Before the deletion, the details show the milk line without the out-of-stock badge.
        assertTrue(!row(details, "Fresh milk").findViewById<View>(R.id.out_of_stock_badge).isShown)
        tap(row(modify, "Fresh milk"), R.id.iv_delete)
        val delete = dialog(modify)
        tap(delete, R.id.btn_confirm_changes)
        // Choosing the menu as well as the order is what brings up the availability dialog next.
        tap(delete, R.id.rb_apply_menu)
        tap(delete, R.id.btn_apply_changes)
        val availability = dialog(modify)
        tap(availability, R.id.container_unavailable_further_notice)
        tap(availability, R.id.btn_confirm_changes)
        // The menu update is done once no dialog is left on the modification screen.
        AppDriver.waitUntil("the menu to be updated") { modify.supportFragmentManager.fragments.none { it is DialogFragment } }

        // Both bottles of milk leave with the line, so 4 items become 2.
        confirm(details, modify, "2 items")
        // The deleted line is still listed in the refetched details, now badged as out of stock.
        assertTrue(row(details, "Fresh milk").findViewById<View>(R.id.out_of_stock_badge).isShown)
    }

    @Test
    fun catalogueItemWithAnAddonReplacesALineAndAnotherIsAdded() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The item added first stays when a line is then replaced.
        tap(modify, R.id.btn_add_item)
        // Adding an item uses ItemReplacementActivity, the same screen used to replace a line.
        val add = AppDriver.next(modify, ItemReplacementActivity::class.java)
        // Typing runs the search; the tap by text then waits for the result row.
        AppDriver.type(add, R.id.et_search, "Cola")
        tap(add, "Cola can")
        tap(add, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the item to be chosen") { add.isFinishing }
        AppDriver.deliverResult(modify, add)

        tap(row(modify, "Fresh milk"), R.id.iv_replace)
        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        // A partial name is enough for the search to list Croissant.
        AppDriver.type(replace, R.id.et_search, "Croiss")
        tap(replace, "Croissant")
        // The first confirm chooses the item, after which the screen offers its addons. The addon
        // step has its own confirm, followed by a confirming dialog.
        tap(replace, R.id.btn_confirm_changes)
        tap(replace, "Cheese")
        tap(replace, R.id.btn_confirm_changes)
        tap(dialog(replace), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the replacement to be chosen") { replace.isFinishing }
        AppDriver.deliverResult(modify, replace)

        // Both changes arrive in one confirm: the added cola can and the croissant in place of the
        // milk.
        confirm(details, modify, "Cola can")
        row(details, "Croissant")
        // Croissant with cheese (1.25 + 0.75) for the milk (3), a cola can (0.75), delivery (2).
        AppDriver.waitForText(details, "12.75")
    }

    @Test
    fun customItemReplacesALineOnceItHasAName() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Fresh milk"), R.id.iv_replace)
        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        tap(replace, R.id.btn_create_item)
        val newItem = AppDriver.next(replace, NewItemActivity::class.java)
        // A price alone is entered first, to bring up the missing-name error.
        AppDriver.type(newItem, R.id.et_item_price, "4500")
        tap(newItem, R.id.btn_confirm_changes)
        // The empty name is refused with a toast, and the screen stays open.
        assertEquals(newItem.getString(R.string.empty_item_name_error), ShadowToast.getTextOfLatestToast())

        AppDriver.type(newItem, R.id.et_item_name, "Date cake")
        tap(newItem, R.id.btn_confirm_changes)
        tap(dialog(newItem), R.id.btn_confirm_changes)
        AppDriver.deliverResult(replace, newItem)
        // Moves the main looper's clock 500 ms ahead. Tasks the replacement screen posted with a
        // delay then run before its result is passed to the modification screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        AppDriver.deliverResult(modify, replace)

        confirm(details, modify, "Date cake")
    }

    @Test
    fun changedWeightIsSentOnConfirm() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The same quantity dialog edits the weight of the Apples line; after one add step, the
        // details show 1.6.
        tap(row(modify, "Apples"), R.id.iv_quantity)
        val weight = dialog(modify)
        tap(weight, R.id.tv_add_charge)
        tap(weight, R.id.btn_confirm_changes)

        confirm(details, modify, "1.6")
    }

    @Test
    fun lineIsReplacedByOneOfItsOfferedOptions() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Manakish"), R.id.iv_replace)
        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        // Confirming stays disabled until an offered option is chosen.
        assertTrue(!replace.findViewById<View>(R.id.btn_confirm_changes).isEnabled)
        tap(replace, "Baguette")
        tap(replace, R.id.btn_confirm_changes)
        // The choice is confirmed twice: on the screen and in its dialog.
        tap(dialog(replace), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the replacement to be chosen") { replace.isFinishing }
        AppDriver.deliverResult(modify, replace)

        confirm(details, modify, "Baguette")
    }

    /** The texts shown under [view]. */
    private fun textsIn(view: View): List<String> =
        if (!view.isShown) emptyList()
        else if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else emptyList()

    /** Deletes the item or addon of [row] from the order alone, or also from the menu. */
    private fun delete(modify: OrderModificationsActivity, row: View, choice: Int) {
        // choice is the radio button for the scope: rb_apply_order for the order alone, or
        // rb_apply_menu for the menu too. The menu choice is followed by an availability dialog,
        // which the caller handles.
        tap(row, R.id.iv_delete)
        val delete = dialog(modify)
        tap(delete, R.id.btn_confirm_changes)
        tap(delete, choice)
        tap(delete, R.id.btn_apply_changes)
    }

    @Test
    fun replacedAndDeletedAddonsAreSentAndTheDeletedOneLeavesTheMenu() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        // The Large addon row has its own replace icon, which opens AddonReplacementActivity.
        tap(row(modify, "Large"), R.id.iv_replace)
        val addons = AppDriver.next(modify, AddonReplacementActivity::class.java)
        tap(addons, "Small")
        tap(addons, R.id.btn_confirm_changes)
        tap(dialog(addons), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the addon to be picked") { addons.isFinishing }
        AppDriver.deliverResult(modify, addons)

        delete(modify, row(modify, "Vegetables"), R.id.rb_apply_menu)
        val availability = dialog(modify)
        tap(availability, R.id.container_unavailable_further_notice)
        tap(availability, R.id.btn_confirm_changes)
        // Here the availability dialog stays up and shows success, so the test waits for its
        // success container instead of the dialog closing.
        AppDriver.waitUntil("the menu to be updated") { availability.findViewById<View>(R.id.container_success).isShown }

        confirm(details, modify, "Small")
        // The removed addon stays listed in the refetched details, marked with the addon_removed
        // text.
        assertTrue(textsIn(row(details, "Vegetables")).contains(details.getString(R.string.addon_removed)))
        // Reads the item back through the modification screen's service; the !! fails the test if
        // the item has no addon groups.
        val options = modify.service.getItem(110, 2).blockingGet().itemsData.items[0].addonGroups!!.flatMap { it.addonOptions }
        // first throws if no option has the ref Vegetables.
        assertFalse(options.first { it.ref == "Vegetables" }.isAvailable)
    }

    @Test
    fun chargeForAdditionalInfoIsSentOnConfirm() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Cut in four"), R.id.iv_additional_charge)
        val charge = dialog(modify)
        // The order is in LBP, where a charge under 500 is refused.
        charge.findViewById<TextView>(R.id.et_custom_charge).text = "250"
        tap(charge, R.id.btn_confirm_changes)
        assertEquals(modify.getString(R.string.amount_less_than_500_error), ShadowToast.getTextOfLatestToast())
        charge.findViewById<TextView>(R.id.et_custom_charge).text = "1500"
        tap(charge, R.id.btn_confirm_changes)
        // The accepted charge shows on the row with a sign and a thousands separator.
        assertTrue(textsIn(row(modify, "Cut in four")).any { it.contains("+1,500") })

        confirm(details, modify, "+1,500")
        assertTrue(textsIn(row(details, "Cut in four")).any { it.contains("+1,500") })
    }

    /** Confirms, then sends the cached strategies from the refetched details; the order's strategies as the backend then has them. */
    private fun sendStrategies(details: OrderDetailsActivity, modify: OrderModificationsActivity): Map<String, ReplacementStrategy> {
        // The send button's text appearing on the details is the sign that the refetch is done.
        confirm(details, modify, details.getString(R.string.send_suggested_replacements))
        tap(details, R.id.btn_replacement_flow)
        tap(dialog(details), R.id.btn_confirm_changes)
        // Sending the strategies closes the details screen.
        AppDriver.waitUntil("the strategies to be sent") { details.isFinishing }
        // Reads the order from the service directly, so the check is on the service's data rather
        // than on the screen.
        val order = details.service.fetchOrderDetails(518).blockingGet().data.orders
        // associate keeps the last pair for a repeated title, so two lines sharing one title would
        // yield a single strategy.
        return OrdersHelper.getOrderDetails(order).associate { it.item.title to it.replacementStrategy }
    }

    @Test
    fun strategyEditsAreSentForTheCustomersApproval() {
        val (details, modify) = openModifications("replacements@example.com", "PREPARING", "Maya Karam")
        // One of the two bottles of milk is missing: the customer named its replacements.
        tap(row(modify, "Fresh milk"), R.id.iv_quantity)
        val quantity = dialog(modify)
        tap(quantity, R.id.tv_subtract_charge)
        tap(quantity, R.id.btn_confirm_changes)
        // The second dialog after the quantity confirm sets a specific replacement for the missing
        // bottle.
        tap(dialog(modify), R.id.btn_confirm_changes)
        // No orange juice, and no replacement for it.
        delete(modify, row(modify, "Orange juice"), R.id.rb_apply_order)

        val strategies = sendStrategies(details, modify)
        assertEquals(ReplacementStrategy.SPECIFIC, strategies["Fresh milk 1L"]!!.type)
        // Two bottles ordered and one found after the subtract step: 2 - 1 = 1 to replace.
        assertEquals(1, strategies["Fresh milk 1L"]!!.quantityToReplace)
        assertEquals(ReplacementStrategy.DONT_REPLACE, strategies["Orange juice"]!!.type)
    }

    @Test
    fun bestMatchesArePickedFromTheSuggestionsAndAScan() {
        val (details, modify) = openModifications("replacements@example.com", "PREPARING", "Maya Karam")
        // Lowering the juice's quantity before deleting it order-only leads to
        // BestMatchReplacementActivity, unlike the plain deletion in the test above.
        tap(row(modify, "Orange juice"), R.id.iv_quantity)
        val quantity = dialog(modify)
        tap(quantity, R.id.tv_subtract_charge)
        tap(quantity, R.id.btn_confirm_changes)
        delete(modify, row(modify, "Orange juice"), R.id.rb_apply_order)
        val best = AppDriver.next(modify, BestMatchReplacementActivity::class.java)
        // The first child of the scanned list opens the barcode dialog.
        best.findViewById<RecyclerView>(R.id.rv_scanned_items).getChildAt(0).tap()
        val scan = dialog(best)
        scan.findViewById<TextView>(R.id.input_barcode).text = "5280000000107"
        tap(scan, R.id.btn_add_barcode)
        // The scanned item is looked for in the scanned list only.
        AppDriver.waitUntil("the scanned item") { textsIn(best.findViewById(R.id.rv_scanned_items)).contains("Mineral water") }
        tap(best, "Cola can")
        // The third one found by a search of the store.
        tap(best, R.id.btn_search_items)
        val search = AppDriver.next(best, SearchReplacementsActivity::class.java)
        AppDriver.type(search, R.id.et_search, "Bag")
        tap(search, "Baguette")
        tap(search, R.id.btn_apply_changes)
        // Results go back innermost first: the search to the best-match screen, then the
        // best-match screen to the modification screen.
        AppDriver.deliverResult(best, search)
        tap(best, R.id.btn_apply_changes)
        AppDriver.deliverResult(modify, best)

        val juice = sendStrategies(details, modify)["Orange juice"]!!
        assertEquals(ReplacementStrategy.USER_APPROVAL, juice.type)
        // Compared as sets, so the order of the three picks is not checked.
        assertEquals(setOf("Mineral water", "Cola can", "Baguette"), juice.items.map { it.title }.toSet())
    }

    @Test
    fun customReplacementIsCreatedFromTheBestMatchSearch() {
        val (details, modify) = openModifications("replacements@example.com", "PREPARING", "Maya Karam")
        tap(row(modify, "Orange juice"), R.id.iv_quantity)
        val quantity = dialog(modify)
        tap(quantity, R.id.tv_subtract_charge)
        tap(quantity, R.id.btn_confirm_changes)
        delete(modify, row(modify, "Orange juice"), R.id.rb_apply_order)
        val best = AppDriver.next(modify, BestMatchReplacementActivity::class.java)
        tap(best, R.id.btn_search_items)
        val search = AppDriver.next(best, SearchReplacementsActivity::class.java)
        tap(search, R.id.btn_create_item)
        val create = AppDriver.next(search, NewReplacementActivity::class.java)
        // The pick ends once the image list is not empty and each image in it has a url.
        pickGalleryPicture(create, R.id.iv_upload_image) {
            (create.findViewById<RecyclerView>(R.id.rv_item_images).adapter as ImageAdapter).items.let { it.isNotEmpty() && it.all { image -> image.url != null } }
        }
        // Confirming with no name is refused with the same toast as for a custom item.
        tap(create, R.id.btn_confirm_changes)
        assertEquals(create.getString(R.string.empty_item_name_error), ShadowToast.getTextOfLatestToast())
        AppDriver.type(create, R.id.et_item_name, "Fresh lemonade")
        AppDriver.type(create, R.id.et_item_price, "3000")
        AppDriver.type(create, R.id.et_item_quantity, "1")
        tap(create, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the item to be created") { create.isFinishing }
        // The create screen's result goes to the search, then the search's to the best-match
        // screen, which then lists the new item.
        AppDriver.deliverResult(search, create)
        AppDriver.deliverResult(best, search)
        AppDriver.waitForText(best, "Fresh lemonade")
        tap(best, R.id.btn_apply_changes)
        AppDriver.deliverResult(modify, best)

        val juice = sendStrategies(details, modify)["Orange juice"]!!
        assertEquals(listOf("Fresh lemonade"), juice.items.map { it.title })
    }

    @Test
    fun replacementPriceUpdatesTheMenu() {
        val (_, modify) = openModifications("replacements@example.com", "PREPARING", "Maya Karam")
        // Tapping the price opens the price dialog.
        tap(row(modify, "Orange juice"), R.id.container_price)
        val price = dialog(modify)
        // The order is in LBP, where a price under 250 is refused.
        price.findViewById<TextView>(R.id.et_price).text = "100"
        tap(price, R.id.btn_confirm_changes)
        assertEquals(modify.getString(R.string.amount_less_than_250_error), ShadowToast.getTextOfLatestToast())
        price.findViewById<TextView>(R.id.et_price).text = "3250"
        tap(price, R.id.btn_confirm_changes)
        val confirmation = dialog(modify)
        // Applies the new price to the menu as well.
        tap(confirmation, R.id.rb_apply_menu)
        tap(confirmation, R.id.btn_apply_changes)
        AppDriver.waitUntil("the menu price") { modify.supportFragmentManager.fragments.none { it is DialogFragment } }
        // The new price counts as a change, so confirming is now enabled.
        assertTrue(modify.findViewById<View>(R.id.btn_confirm_changes).isEnabled)
        // The store item is read back through the service, and its unit price is compared with a
        // tolerance of 0.001.
        assertEquals(3250.0, modify.service.searchItems(3, "Orange juice").blockingGet().data.storeItems.data[0].unitPrice, 0.001)
    }
}
