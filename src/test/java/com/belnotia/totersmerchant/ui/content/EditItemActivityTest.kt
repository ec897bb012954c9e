package com.belnotia.totersmerchant.ui.content

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.content.editItem.EditItemActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An existing catalogue item and its store assignment, edited from the search (job H6). */
@RunWith(RobolectricTestRunner::class)
class EditItemActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun theEditedNameAndPriceAreSavedAndShownInTheSearch() {
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "Baguette")
        AppDriver.waitForText(search, "Assigned")
        AppDriver.clickRowWithText(search, "Baguette")
        val edit = AppDriver.next(search, EditItemActivity::class.java)
        assertEquals("Baguette", edit.findViewById<EditText>(R.id.et_name_english).text.toString())
        AppDriver.waitUntil("the measurement units") { edit.findViewById<Spinner>(R.id.spinner_measurement_unit).adapter != null }
        edit.findViewById<Spinner>(R.id.spinner_currency).setSelection(1)
        AppDriver.type(edit, R.id.et_name_english, "Baguette tradition")
        AppDriver.type(edit, R.id.et_price, "1.75")
        // The item has no picture yet: the form asks for one and nothing is sent.
        AppDriver.click(edit, R.id.btn_submit_item)
        assertFalse(edit.findViewById<TextView>(R.id.tv_error_upload_image).text.isEmpty() || edit.isFinishing)
        pickGalleryPicture(edit)
        AppDriver.click(edit, R.id.btn_submit_item)
        AppDriver.waitUntil("the item to be saved") { edit.isFinishing }
        // A changed name makes the edit a new catalogue item, assigned to the store with the new price.
        AppDriver.type(search, R.id.et_search, "Baguette tradition")
        AppDriver.waitUntil("the edited item in the search (shown: ${AppDriver.texts(search)})") {
            AppDriver.texts(search).any { it.startsWith("Baguette tradition") } && AppDriver.texts(search).any { it.contains("1.75") }
        }
    }
}
