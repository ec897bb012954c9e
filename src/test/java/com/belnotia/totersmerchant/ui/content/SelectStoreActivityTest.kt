/*
 * Walks an editor from op-city selection to the store list, types a filter there and picks the
 * store that is left. The search screen then opens with that store's name as its title.
 */
package com.belnotia.totersmerchant.ui.content

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.searchItems.SearchItemsActivity
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.belnotia.totersmerchant.ui.content.selectStore.SelectStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An editor picks the store to edit, filtering the city's stores by name. */
@RunWith(RobolectricTestRunner::class)
class SelectStoreActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun theFilterNarrowsTheStoresAndThePickedOneIsSearched() {
        val opCity = AppDriver.next(AppDriver.logInFromStart("editor@example.com"), SelectOpCityActivity::class.java)
        AppDriver.waitUntil("the op cities") { opCity.findViewById<android.widget.Spinner>(R.id.op_city_spinner).adapter != null }
        AppDriver.click(opCity, R.id.btn_next)
        val stores = AppDriver.next(opCity, SelectStoreActivity::class.java)
        AppDriver.waitForText(stores, "Corner Market")
        AppDriver.type(stores, R.id.et_search, "hill")
        // The filter counts as applied once Corner Market has dropped out of the list; the text
        // hill still matches Hill Pharmacy.
        AppDriver.waitUntil("the filter") { !AppDriver.texts(stores).contains("Corner Market") }
        AppDriver.clickRowWithText(stores, "Hill Pharmacy")
        val search = AppDriver.next(stores, SearchItemsActivity::class.java)
        assertEquals("Hill Pharmacy", search.title)
        // Fresh Grocer does not match hill either, so it is still missing from the store list
        // after the pick.
        assertFalse(AppDriver.texts(stores).contains("Fresh Grocer"))
    }
}
