/*
 * Exercises the older main screen's bulk availability flow. After openMenu loads the menu, the
 * manage-availability button starts the search screen, and a search for "co" lists both items and
 * addons. Tapping two results selects them, and the edit button's label then counts the selection.
 * Its dialog sets both unavailable until further notice, and the test polls each result row until
 * it shows the unavailable text.
 */
package com.belnotia.totersmerchant.ui.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.menu.menuSearch.MenuSearchActivity
import com.belnotia.totersmerchant.ui.menu.menuSearch.availability.MenuAvailabilityDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "Manage availability": items and addons found by a search, changed together. */
@RunWith(RobolectricTestRunner::class)
class MenuSearchActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun bulkChangesTheAvailabilityOfItemsAndAddonsFound() {
        val main = AppDriver.logInTo("tracking@example.com", MainActivity::class.java)
        // The older main screen hosts the menu itself, so the manage-availability button is
        // clicked on main and the returned pair is not needed.
        openMenu(main)
        AppDriver.click(main, R.id.btn_manage_availability)
        val search = AppDriver.next(main, MenuSearchActivity::class.java)
        val results = search.findViewById<RecyclerView>(R.id.rv_content)
        AppDriver.type(search, R.id.et_search, "co")
        // With nothing selected there is no Edit to tap.
        assertFalse(search.findViewById<View>(R.id.btn_edit_availability).isShown)
        // Tapping a result row selects it for the bulk edit.
        row(results, "Cola can").tap()
        row(results, "Chocolate").tap()
        val edit = search.findViewById<TextView>(R.id.btn_edit_availability)
        // The two format arguments of edit_availability_multiple are one and one here, counting
        // the two rows picked.
        assertEquals(search.getString(R.string.edit_availability_multiple, 1, 1), edit.text)
        edit.tap()
        val dialog = dialog(search, MenuAvailabilityDialogFragment::class.java).requireView()
        dialog.findViewById<View>(R.id.container_unavailable_further_notice).tap()
        dialog.findViewById<View>(R.id.btn_confirm_changes).tap()
        // The search runs again against the server and both now show unavailable.
        for (found in listOf("Cola can", "Chocolate")) AppDriver.waitUntil("$found unavailable") {
            row(results, found).findViewById<TextView>(R.id.tv_available).text == search.getString(R.string.unavailable)
        }
    }
}
