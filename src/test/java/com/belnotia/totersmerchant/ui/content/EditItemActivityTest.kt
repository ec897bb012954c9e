package com.belnotia.totersmerchant.ui.content

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.ViewSwitcher
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.editItem.EditItemActivity
import com.belnotia.totersmerchant.ui.content.searchItems.SearchItemsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An existing catalogue item and its store assignment, edited from the search. */
@RunWith(RobolectricTestRunner::class)
class EditItemActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** Opens the assigned "Bananas" from the store's search: the search screen and the edit screen. */
    private fun openBananas(): Pair<SearchItemsActivity, EditItemActivity> {
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "Bananas")
        AppDriver.waitForText(search, "Assigned")
        AppDriver.clickRowWithText(search, "Bananas")
        val edit = AppDriver.next(search, EditItemActivity::class.java)
        return search to edit
    }

    @Test
    fun theEditedNameAndPriceAreSavedAndShownInTheSearch() {
        val (search, edit) = openBananas()
        assertEquals("Bananas", edit.findViewById<EditText>(R.id.et_name_english).text.toString())
        // The item has a picture: it shows in place of the upload button.
        assertEquals(1, edit.findViewById<ViewSwitcher>(R.id.view_switcher_upload_images).displayedChild)
        assertTrue(edit.findViewById<View>(R.id.iv_item_image).isShown)
        AppDriver.waitUntil("the measurement units") { edit.findViewById<Spinner>(R.id.spinner_measurement_unit).adapter != null }
        edit.findViewById<Spinner>(R.id.spinner_currency).setSelection(1)
        AppDriver.type(edit, R.id.et_name_english, "Bananas organic")
        AppDriver.type(edit, R.id.et_price, "1.75")
        AppDriver.click(edit, R.id.btn_submit_item)
        AppDriver.waitUntil("the item to be saved") { edit.isFinishing }
        // A changed name makes the edit a new catalogue item, assigned to the store with the new price.
        AppDriver.type(search, R.id.et_search, "Bananas organic")
        AppDriver.waitUntil("the edited item in the search (shown: ${AppDriver.texts(search)})") {
            AppDriver.texts(search).any { it.startsWith("Bananas organic") } && AppDriver.texts(search).any { it.contains("1.75") }
        }
    }

    @Test
    fun renamingWithTheBackgroundRemovedKeepsTheOriginalItem() {
        val (search, edit) = openBananas()
        AppDriver.waitUntil("the measurement units") { edit.findViewById<Spinner>(R.id.spinner_measurement_unit).adapter != null }
        AppDriver.click(edit, R.id.switch_remove_background)
        AppDriver.type(edit, R.id.et_name_english, "Bananas organic")
        AppDriver.click(edit, R.id.btn_submit_item)
        AppDriver.waitUntil("the item to be saved") { edit.isFinishing }
        // The changed name made a new catalogue item; the original one keeps its name.
        val store = com.belnotia.totersmerchant.data.session.MerchantSessionManager.store!!.id
        val refs = search.service.searchItemsGlobally(store, "Banana").blockingGet().data.items.map { it.ref }.sorted()
        assertEquals(listOf("Bananas", "Bananas organic"), refs)
    }
}
