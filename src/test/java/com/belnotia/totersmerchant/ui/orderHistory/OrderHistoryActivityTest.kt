/*
 * Walks the order history reached from the newer main screen's drawer. codes lays the list out and
 * collects the order codes shown, and each step polls it. First both orders must appear, then a
 * client search narrows the list to one, and clearing the search restores two. A from-date of
 * yesterday in UTC drops the older order, and finally a tap on the first row opens a details
 * dialog fragment whose item count contains 4.
 */
package com.belnotia.totersmerchant.ui.orderHistory

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.orderHistory.orderDetails.OrderHistoryOrderDetailsDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** The order history from the drawer: arrived and cancelled orders, search, date filter, details. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun codes(history: OrderHistoryActivity): List<String> {
        val list = history.findViewById<RecyclerView>(R.id.rv_content)
        // A measure spec of 0 is UNSPECIFIED in both directions; the layout at 1000 by 3000 binds
        // the rows before their texts are read.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // The M70 prefix picks the order codes out of all the texts on the screen.
        return AppDriver.texts(history).filter { it.startsWith("M70") }
    }

    @Test
    fun showsArrivedAndCancelledOrdersSearchesFiltersByDateAndShowsDetails() {
        val main = AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        AppDriver.drawerItem(main, R.id.nav_order_history)
        val history = AppDriver.next(main, OrderHistoryActivity::class.java)
        // Both orders have to be listed, M70508 before M70509.
        AppDriver.waitUntil("both orders") { codes(history) == listOf("M70508", "M70509") }

        AppDriver.type(history, R.id.et_search, "maya")
        AppDriver.waitUntil("the search") { codes(history) == listOf("M70508") }
        // An empty search shows all orders again.
        AppDriver.type(history, R.id.et_search, "")
        AppDriver.waitUntil("all again") { codes(history).size == 2 }

        // From yesterday on (the backend's days are UTC): the order that arrived two days ago goes,
        // the one cancelled 90 minutes ago stays at any time of day.
        AppDriver.click(history, R.id.btn_from)
        // The calendar is in UTC minus one day; for example, if the UTC date is the 10th, the
        // picker gets the 9th. Calendar.MONTH is zero-based, which is also what
        // DatePickerDialog.updateDate expects.
        val yesterday = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DAY_OF_MONTH, -1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        AppDriver.waitUntil("the date filter") { codes(history) == listOf("M70508") }

        // After the date filter, adapter position 0 holds the only remaining order, M70508.
        history.findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppDriver.waitUntil("the details") {
            val details = history.supportFragmentManager.fragments.filterIsInstance<OrderHistoryOrderDetailsDialogFragment>()
            // The details are taken as loaded once the items count text contains 4.
            details.isNotEmpty() && details[0].requireView().findViewById<android.widget.TextView>(R.id.tv_items_count).text.contains("4")
        }
    }
}
