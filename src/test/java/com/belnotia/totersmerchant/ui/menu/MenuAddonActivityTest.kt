/*
 * Drives the older main screen end to end under Robolectric: a fresh install, a login, the menu
 * list through the shared openMenu helper, then an item row's popup into the addons screen. The
 * test marks one addon unavailable and reprices it through two dialog fragments, and after each
 * confirm it polls until the addon row reflects the change. It then waits for the menu's progress
 * view to hide and opens the addons again, checking that the reloaded data keeps both changes. The
 * row, dialog and textsOf helpers come from MenuItemFragmentTest.kt in the same package.
 */
package com.belnotia.totersmerchant.ui.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.menu.addons.MenuAddonActivity
import com.belnotia.totersmerchant.ui.menu.addons.addonAvailability.AddonAvailabilityDialogFragment
import com.belnotia.totersmerchant.ui.menu.addons.editPrice.EditAddonPriceDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.MenuItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPopupMenu

/** An item's addons, from the older main screen's menu: availability and price. */
@RunWith(RobolectricTestRunner::class)
class MenuAddonActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** The item row's options → "manage addons"; the addons screen and its list. */
    private fun manageAddons(main: MainActivity, list: RecyclerView, item: String): Pair<MenuAddonActivity, RecyclerView> {
        row(list, item).findViewById<View>(R.id.tv_options).tap()
        // Tapping tv_options opens a popup that Robolectric records as the latest one;
        // performIdentifierAction runs its manage_addons entry as if the user had picked it.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.manage_addons, 0)
        // With the older MainActivity, openMenu hands back main itself as the menu screen, so the
        // addons screen is looked up from main.
        val addons = AppDriver.next(main, MenuAddonActivity::class.java)
        return addons to addons.findViewById(R.id.rv_content)
    }

    @Test
    fun setsAnAddonsAvailabilityAndPrice() {
        val main = AppDriver.logInTo("tracking@example.com", MainActivity::class.java)
        val (menu, list) = openMenu(main)
        val (addons, options) = manageAddons(main, list, "Croissant")
        // Tapping the availability container of the Cheese row is what opens the availability
        // dialog that the next line waits for.
        row(options, "Cheese").findViewById<View>(R.id.container_available).tap()
        val availability = dialog(addons, AddonAvailabilityDialogFragment::class.java).requireView()
        availability.findViewById<View>(R.id.container_unavailable_further_notice).tap()
        availability.findViewById<View>(R.id.btn_confirm_changes).tap()
        // The row's text changes only after the confirm has been handled, so the test polls
        // instead of asserting at once.
        AppDriver.waitUntil("the addon to show unavailable") {
            row(options, "Cheese").findViewById<TextView>(R.id.tv_available).text == addons.getString(R.string.unavailable)
        }

        row(options, "Cheese").findViewById<View>(R.id.iv_edit_price).tap()
        val price = dialog(addons, EditAddonPriceDialogFragment::class.java).requireView()
        price.findViewById<TextView>(R.id.et_custom_charge).text = "1.5"
        price.findViewById<View>(R.id.btn_confirm_changes).tap()
        AppDriver.waitUntil("the new price") { row(options, "Cheese").findViewById<TextView>(R.id.tv_price).text.contains("1.5") }
        // Exactly one Cheese row must remain after the price update, so the update replaces the
        // row in the list instead of adding a second one.
        assertEquals(1, textsOf(options).count { it == "Cheese" })

        // The menu reloads from the server after each change; then the addons opened again show both changes.
        val progress = menu.supportFragmentManager.fragments.first { it is MenuItemFragment }.requireView().findViewById<View>(R.id.view_progress)
        // The progress view turning GONE is taken as the reload having finished; opening the
        // addons before that point could show the data from before the reload.
        AppDriver.waitUntil("the menu reloaded") { progress.visibility == View.GONE }
        val (again, optionsAgain) = manageAddons(main, list, "Croissant")
        val cheese = textsOf(row(optionsAgain, "Cheese"))
        // Passing the row's texts as the message means a failure prints what the row actually
        // showed; both the unavailable label and the new price must be present.
        assertTrue(cheese.toString(), cheese.contains(again.getString(R.string.unavailable)) && cheese.any { it.contains("1.5") })
    }
}
