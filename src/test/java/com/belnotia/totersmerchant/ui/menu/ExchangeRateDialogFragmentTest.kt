/*
 * Opens the exchange-rate dialog from the newer main screen's drawer, sets its field and taps
 * confirm. A retailer sees the store's current rate and saves a new one, which the server then
 * returns and a reopened dialog shows. A zero rate is refused with a toast while the buttons stay
 * visible. For an operator, the drawer hides the entry altogether.
 */
package com.belnotia.totersmerchant.ui.menu

import android.view.View
import android.widget.TextView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.menu.exchangeRate.ExchangeRateDialogFragment
import com.google.android.material.navigation.NavigationView
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The store's exchange rate, from the drawer entry its permission shows. */
@RunWith(RobolectricTestRunner::class)
class ExchangeRateDialogFragmentTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun openExchangeRate(main: MainActivity): ExchangeRateDialogFragment {
        drawer(main, R.id.nav_exchange_rate)
        return dialog(main, ExchangeRateDialogFragment::class.java)
    }

    private fun confirm(dialog: ExchangeRateDialogFragment, rate: String) {
        // The rate is set on the field directly rather than typed, and confirm is pressed with
        // tap().
        dialog.requireView().findViewById<TextView>(R.id.exchangeRateEt).text = rate
        dialog.requireView().findViewById<View>(R.id.btn_confirm_changes).tap()
    }

    @Test
    fun setsTheStoresExchangeRate() {
        val main = AppDriver.logInTo("retailer@example.com", MainActivity::class.java)
        val dialog = openExchangeRate(main)
        assertEquals("89500", dialog.requireView().findViewById<TextView>(R.id.exchangeRateEt).text.toString())
        confirm(dialog, "90000")
        // A null view means the dialog has been dismissed after saving.
        AppDriver.waitUntil("the dialog to close") { dialog.view == null }
        // The saved rate is read from the server through the dialog's service on an io thread, not
        // from the screen.
        val user = dialog.service.fetchUserData().subscribeOn(Schedulers.io()).blockingGet().data.user
        assertEquals("90000", user.retailerInfo[0].store.exchangeRate)
        // A second open of the dialog must also show 90000.
        assertEquals("90000", openExchangeRate(main).requireView().findViewById<TextView>(R.id.exchangeRateEt).text.toString())
    }

    @Test
    fun aZeroRateIsRefusedAndTheDialogStays() {
        val dialog = openExchangeRate(AppDriver.logInTo("retailer@example.com", MainActivity::class.java))
        confirm(dialog, "0")
        AppDriver.waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "The exchange rate must be a positive number." }
        // The button container is still visible, so the dialog stayed open after the refusal.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.button_containers).visibility)
    }

    @Test
    fun theEntryNeedsItsPermission() {
        val main = AppDriver.logInTo("operator@example.com", MainActivity::class.java)
        // The item is in the drawer menu for the operator but hidden, because that account lacks
        // the permission.
        assertFalse(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_exchange_rate).isVisible)
    }
}
