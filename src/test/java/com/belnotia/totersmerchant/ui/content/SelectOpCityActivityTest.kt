/*
 * Checks that an editor's op-city and language choices carry forward. With the super-editor
 * account two op cities load; the test selects the second and turns Arabic on. The store list then
 * shows only that city's stores, and the session records Arabic as enabled and Kurdish as not.
 */
package com.belnotia.totersmerchant.ui.content

import android.widget.Spinner
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.belnotia.totersmerchant.ui.content.selectStore.SelectStoreActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An editor's first screen: the op city and the item languages to edit. */
@RunWith(RobolectricTestRunner::class)
class SelectOpCityActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun theChosenCityAndLanguagesLeadToThatCitysStores() {
        val opCity = AppDriver.next(AppDriver.logInFromStart("supereditor@example.com"), SelectOpCityActivity::class.java)
        val spinner = opCity.findViewById<Spinner>(R.id.op_city_spinner)
        // The wait asks for exactly two entries, not just a non-null adapter, so that selecting
        // position 1 has something to select.
        AppDriver.waitUntil("the op cities") { spinner.adapter?.count == 2 }
        spinner.setSelection(1)
        AppDriver.click(opCity, R.id.btn_arabic)
        AppDriver.click(opCity, R.id.btn_next)
        val stores = AppDriver.next(opCity, SelectStoreActivity::class.java)
        AppDriver.waitForText(stores, "Big Basket")
        assertFalse(AppDriver.texts(stores).contains("Corner Market"))
        assertTrue(AppDriver.texts(stores).contains("Erbil"))
        // The language choice is read back from the session manager, not from the screen.
        assertEquals(true, MerchantSessionManager.isStoreArabicLanguageEnabled())
        assertEquals(false, MerchantSessionManager.isStoreKurdishLanguageEnabled())
    }
}
