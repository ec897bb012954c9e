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
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.login.LoginActivity
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement.AddonReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.ItemReplacementActivity
import com.belnotia.totersmerchant.ui.orders.itemModifications.newItem.NewItemActivity
import com.belnotia.totersmerchant.ui.orders.newOrders.OrderDetailsActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.BestMatchReplacementActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements.SearchReplacementsActivity
import com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder.ManageOrderActivity
import com.belnotia.totersmerchant.ui.splash.SelectLanguageActivity
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Modifying an order in the older UI: the modification screen, its dialogs and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
// A phone tall enough for each screen's whole list.
@Config(qualifiers = "w360dp-h2000dp")
class OrderModificationsActivityTest {

    @Before
    fun setUp() {
        AppDriver.freshInstall()
        // A new process starts with no cached replacement strategies.
        MerchantSessionManager.replacementStrategiesList.clear()
    }

    /** Logs in from the launcher, opens the customer's order from the older main screen, then its modification screen. */
    private fun openModifications(email: String, status: String, customer: String): Pair<OrderDetailsActivity, OrderModificationsActivity> {
        val splash = AppDriver.launch()
        val language = AppDriver.next(splash, SelectLanguageActivity::class.java)
        AppDriver.click(language, R.id.btn_english)
        val splashAgain = AppDriver.next(language, SplashActivity::class.java)
        val login = AppDriver.next(splashAgain, LoginActivity::class.java)
        AppDriver.type(login, R.id.email, email)
        AppDriver.type(login, R.id.password, "secret123")
        AppDriver.click(login, R.id.email_sign_in_button)
        AppDriver.waitUntil("login to finish") { login.isFinishing }
        AppDriver.deliverResult(splashAgain, login)
        val main = AppDriver.next(splashAgain, MainActivity::class.java)
        tap(main, status)
        tap(main, customer)
        val details = AppDriver.next(main, OrderDetailsActivity::class.java)
        AppDriver.waitUntil("the order's items") { details.findViewById<View>(R.id.btn_modify_order).isShown }
        tap(details, R.id.btn_modify_order)
        return details to AppDriver.next(details, OrderModificationsActivity::class.java)
    }

    /** Confirms the changes, hands the result back and waits for the refetched details to show [shown]. */
    private fun confirm(details: OrderDetailsActivity, modify: OrderModificationsActivity, shown: String) {
        tap(modify, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the changes to be sent") { modify.isFinishing }
        AppDriver.deliverResult(details, modify)
        AppDriver.waitForText(details, shown)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The list row (or else the view) that shows [text], waiting for it to appear. */
    private fun row(activity: Activity, text: String): View {
        var found: View? = null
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
        AppDriver.waitForText(activity, text)
        if (!walk(activity.window.decorView)) throw AssertionError("no \"$text\"")
        return found ?: throw AssertionError("\"$text\" is in no list")
    }

    private fun tap(activity: Activity, text: String) {
        row(activity, text).performClick()
        idle()
    }

    /** Taps the view [id] under [view]; performClick alone would also fire a disabled one. */
    private fun tap(view: View, id: Int) {
        val target = view.findViewById<View>(id)
        assertTrue("${view.resources.getResourceEntryName(id)} is disabled", target.isEnabled)
        target.performClick()
        idle()
    }

    private fun tap(activity: Activity, id: Int) = tap(activity.window.decorView, id)

    private fun shows(view: View, text: String): Boolean = view is TextView && view.text.contains(text) ||
        view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** The view of the dialog shown last. */
    private fun dialog(activity: FragmentActivity): View {
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()
    }

    /** Removes the row's item from this order only. */
    private fun removeFromOrder(modify: OrderModificationsActivity, item: String, inMenuToo: Boolean = false) {
        tap(row(modify, item), R.id.iv_delete)
        val remove = dialog(modify)
        tap(remove, R.id.btn_confirm_changes)
        tap(remove, if (inMenuToo) R.id.rb_apply_menu else R.id.rb_apply_order)
        tap(remove, R.id.btn_apply_changes)
    }

    @Test
    fun changedQuantityIsSentOnConfirmAndTheDetailsRefetch() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        AppDriver.waitForText(details, "4 items")
        assertTrue(!modify.findViewById<View>(R.id.btn_confirm_changes).isEnabled)

        tap(row(modify, "Fresh milk"), R.id.iv_quantity)
        val quantity = dialog(modify)
        tap(quantity, R.id.tv_add_charge)
        tap(quantity, R.id.btn_confirm_changes)

        confirm(details, modify, "5 items")
    }

    @Test
    fun changedWeightIsSent() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Apples"), R.id.iv_quantity)
        val weight = dialog(modify)
        weight.findViewById<TextView>(R.id.et_custom_weight).text = "2"
        tap(weight, R.id.btn_confirm_changes)

        confirm(details, modify, "2 kg")
    }

    @Test
    fun addonIsReplacedByAnotherOption() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Vegetables"), R.id.iv_replace)
        val replace = AppDriver.next(modify, AddonReplacementActivity::class.java)
        tap(replace, "Extra cheese")
        tap(replace, R.id.btn_confirm_changes)
        tap(dialog(replace), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the addon to be chosen") { replace.isFinishing }
        AppDriver.deliverResult(modify, replace)
        AppDriver.waitForText(modify, "Extra cheese")

        confirm(details, modify, "Extra cheese")
    }

    @Test
    fun removedItemCanAlsoBeMarkedUnavailableInTheMenu() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        removeFromOrder(modify, "Fresh milk", inMenuToo = true)
        val availability = dialog(modify)
        tap(availability, R.id.container_unavailable_further_notice)
        tap(availability, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the menu to be updated") { modify.supportFragmentManager.fragments.none { it is DialogFragment } }

        confirm(details, modify, "2 items")
        assertTrue(row(details, "Fresh milk").findViewById<View>(R.id.out_of_stock_badge).isShown)
    }

    @Test
    fun addonIsRemovedFromTheOrder() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Vegetables"), R.id.iv_delete)
        val remove = dialog(modify)
        tap(remove, R.id.btn_confirm_changes)
        tap(remove, R.id.rb_apply_order)
        tap(remove, R.id.btn_apply_changes)

        tap(modify, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the changes to be sent") { modify.isFinishing }
        AppDriver.deliverResult(details, modify)
        AppDriver.waitUntil("the refetched details") { AppDriver.texts(details).none { it.contains("Vegetables") } }
    }

    @Test
    fun additionalInfoIsCharged() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Cut in four"), R.id.iv_additional_charge)
        val charge = dialog(modify)
        (charge.findViewById<TextView>(R.id.et_custom_charge)).text = "100"
        tap(charge, R.id.btn_confirm_changes)
        assertEquals(modify.getString(R.string.amount_less_than_500_error), ShadowToast.getTextOfLatestToast())

        charge.findViewById<TextView>(R.id.et_custom_charge).text = "1000"
        tap(charge, R.id.btn_confirm_changes)
        AppDriver.waitForText(modify, modify.getString(R.string.additional_info_title))
        confirm(details, modify, "1,000")
    }

    @Test
    fun itemIsAddedFromTheStoreCatalogue() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(modify, R.id.btn_add_item)
        val add = AppDriver.next(modify, ItemReplacementActivity::class.java)
        AppDriver.type(add, R.id.et_search, "Cola")
        tap(add, "Cola can")
        tap(add, R.id.btn_confirm_changes)
        AppDriver.waitUntil("the item to be chosen") { add.isFinishing }
        AppDriver.deliverResult(modify, add)
        AppDriver.waitForText(modify, "Cola can")

        confirm(details, modify, "Cola can")
    }

    @Test
    fun itemIsReplacedByAnotherFromTheCatalogue() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Fresh milk"), R.id.iv_replace)
        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        AppDriver.type(replace, R.id.et_search, "water")
        tap(replace, "Mineral water")
        tap(replace, R.id.btn_confirm_changes)
        tap(dialog(replace), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the replacement to be chosen") { replace.isFinishing }
        AppDriver.deliverResult(modify, replace)
        AppDriver.waitForText(modify, "Mineral water")

        confirm(details, modify, "Mineral water")
    }

    @Test
    fun itemIsReplacedByACustomItem() {
        val (details, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(row(modify, "Fresh milk"), R.id.iv_replace)
        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        tap(replace, R.id.btn_create_item)
        val custom = AppDriver.next(replace, NewItemActivity::class.java)
        AppDriver.type(custom, R.id.et_item_price, "1500")
        tap(custom, R.id.btn_confirm_changes)
        assertEquals(custom.getString(R.string.empty_item_name_error), ShadowToast.getTextOfLatestToast())

        AppDriver.type(custom, R.id.et_item_name, "Goat milk")
        tap(custom, R.id.btn_confirm_changes)
        tap(dialog(custom), R.id.btn_confirm_changes)
        AppDriver.waitUntil("the custom item") { custom.isFinishing }
        AppDriver.deliverResult(replace, custom)
        AppDriver.waitUntil("the replacement to be chosen") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); replace.isFinishing }
        AppDriver.deliverResult(modify, replace)
        AppDriver.waitForText(modify, "Goat milk")

        confirm(details, modify, "Goat milk")
    }

    @Test
    fun callingTheCustomerLeadsToPickingTheItemToReplace() {
        val (_, modify) = openModifications("tracking@example.com", "PREPARING", "Jad Sfeir")
        tap(modify, R.id.tv_customer_phone_number)
        tap(dialog(modify), R.id.btn_replace)
        val manage = AppDriver.next(modify, ManageOrderActivity::class.java)
        tap(manage, "Manakish")
        tap(manage, R.id.btn_confirm)
        AppDriver.waitUntil("the item to be picked") { manage.isFinishing }
        AppDriver.deliverResult(modify, manage)

        val replace = AppDriver.next(modify, ItemReplacementActivity::class.java)
        assertTrue(replace.intent.getStringExtra(OrderModificationsActivity.EXTRA_SELECTED_ITEM)!!.contains("Manakish"))
    }

    private fun replacementsOrder() = openModifications("replacements@example.com", "PREPARING", "Maya Karam")

    @Test
    fun missingItemTakesTheCustomersSpecificReplacement() {
        val (details, modify) = replacementsOrder()
        tap(row(modify, "Fresh milk"), R.id.iv_quantity)
        val found = dialog(modify)
        tap(found, R.id.tv_subtract_charge)
        tap(found, R.id.btn_confirm_changes)
        val specific = dialog(modify)
        assertTrue(shows(specific, "Mineral water"))
        tap(specific, R.id.btn_confirm_changes)

        confirm(details, modify, "Mineral water")
    }

    @Test
    fun missingItemTakesTheBestMatchesChosenOrSearched() {
        val (details, modify) = replacementsOrder()
        tap(row(modify, "Orange juice"), R.id.iv_quantity)
        val found = dialog(modify)
        tap(found, R.id.tv_subtract_charge)
        tap(found, R.id.btn_confirm_changes)
        val remove = dialog(modify)
        tap(remove, R.id.btn_confirm_changes)
        tap(remove, R.id.rb_apply_order)
        tap(remove, R.id.btn_apply_changes)
        val bestMatch = AppDriver.next(modify, BestMatchReplacementActivity::class.java)
        tap(bestMatch, "Cola can")

        tap(bestMatch, R.id.btn_search_items)
        val search = AppDriver.next(bestMatch, SearchReplacementsActivity::class.java)
        AppDriver.type(search, R.id.et_search, "water")
        tap(search, "Mineral water")
        tap(search, R.id.btn_apply_changes)
        AppDriver.waitUntil("the searched item") { search.isFinishing }
        AppDriver.deliverResult(bestMatch, search)
        tap(bestMatch, R.id.btn_apply_changes)
        AppDriver.waitUntil("the best matches") { bestMatch.isFinishing }
        AppDriver.deliverResult(modify, bestMatch)

        confirm(details, modify, "Cola can")
    }

    @Test
    fun itemTheCustomerWantsNotReplacedIsRemoved() {
        val (details, modify) = replacementsOrder()
        AppDriver.waitForText(modify, modify.getString(R.string.dont_replace))
        removeFromOrder(modify, "Bananas")
        confirm(details, modify, "3 items")
    }

    @Test
    fun replacementPriceIsUpdatedInTheMenu() {
        val (details, modify) = replacementsOrder()
        tap(row(modify, "Orange juice"), R.id.container_price)
        val price = dialog(modify)
        price.findViewById<TextView>(R.id.et_price).text = "100"
        tap(price, R.id.btn_confirm_changes)
        assertEquals(modify.getString(R.string.amount_less_than_250_error), ShadowToast.getTextOfLatestToast())

        price.findViewById<TextView>(R.id.et_price).text = "4000"
        tap(price, R.id.btn_confirm_changes)
        val apply = dialog(modify)
        tap(apply, R.id.rb_apply_menu)
        tap(apply, R.id.btn_apply_changes)
        AppDriver.waitUntil("the menu price") { modify.supportFragmentManager.fragments.none { it is DialogFragment } }

        confirm(details, modify, "4,000")
    }
}
