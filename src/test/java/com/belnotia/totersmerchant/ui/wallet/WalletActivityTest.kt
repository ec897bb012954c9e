/*
 * Robolectric tests of the wallet screen opened from the drawer after a retailer login: entry
 * reasons, the total, the exchange-rate column and filtering by dates picked in a
 * DatePickerDialog. reasons lays the RecyclerView out so its rows exist before AppDriver reads the
 * shown texts. pick confirms a date and idles the main looper so the filtered list and total are
 * in place before the assertions read them.
 */
package com.belnotia.totersmerchant.ui.wallet

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** The wallet from the drawer: summary, entries, the exchange-rate column, the date range. */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun openWallet(): WalletActivity {
        val main = AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        AppDriver.drawerItem(main, R.id.nav_wallet)
        return AppDriver.next(main, WalletActivity::class.java)
    }

    /** Shown texts of the entries' reasons, the list laid out as on a screen. */
    private fun reasons(wallet: WalletActivity): List<String> {
        // Without a measure and layout the RecyclerView binds no rows and no reason text would be
        // found; 1000 by 3000 gives room for every row.
        wallet.findViewById<RecyclerView>(R.id.rv_content).apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        return AppDriver.texts(wallet).filter { it == "Weekly settlement" || it.startsWith("Refund") }
    }

    /** Picks [daysAgo] days before today (UTC, as the entries' dates) in the date picker that [button] opens. */
    private fun pick(wallet: WalletActivity, button: Int, daysAgo: Int) {
        AppDriver.click(wallet, button)
        // UTC so the picked day matches the entries' dates; daysAgo 3 gives today minus three
        // days.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        // Runs the work the positive button posted, so the list is already filtered when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun total(wallet: WalletActivity) = wallet.findViewById<android.widget.TextView>(R.id.tv_total_amount).text.toString()

    @Test
    fun showsTheSummaryTheEntriesWithTheirExchangeRateAndFiltersFromADate() {
        val wallet = openWallet()
        AppDriver.waitUntil("the entries") { reasons(wallet) == listOf("Refund of order #509", "Weekly settlement") }
        assertTrue(total(wallet), total(wallet).contains("104.5"))
        // Two, one rate cell per entry.
        assertEquals(2, AppDriver.texts(wallet).count { it == "89500" })

        pick(wallet, R.id.btn_from, 3)
        assertEquals(listOf("Refund of order #509"), reasons(wallet))
        assertTrue(total(wallet), total(wallet).contains("-15.5"))
    }

    @Test
    fun aRangeOfOneDayKeepsThatDaysEntry() {
        val wallet = openWallet()
        AppDriver.waitUntil("the entries") { reasons(wallet).size == 2 }
        // From and to are the same day, six days back; keeping that day's settlement shows the
        // range includes its end day.
        pick(wallet, R.id.btn_from, 6)
        pick(wallet, R.id.btn_to, 6)
        assertEquals(listOf("Weekly settlement"), reasons(wallet))
    }
}
