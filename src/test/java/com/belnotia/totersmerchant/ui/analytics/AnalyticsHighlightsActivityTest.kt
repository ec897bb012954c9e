/*
 * Drives the analytics screen through the real login and drawer, then checks what each choice
 * hands to the chart view. The choose and pick helpers work the drop-down lists and the date
 * picker. The series and title helpers read the chart's model by reflection, so the checks compare
 * data, not drawn pixels. Each chart is set up in one order: chart kind, then period, then the two
 * dates, and only then does the test wait for the chart. For new users, the test asks the backend
 * for the same range directly and expects the chart to match it exactly.
 */
package com.belnotia.totersmerchant.ui.analytics

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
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

/** Analytics from the drawer: orders and first-time customers by period between two dates, an ad space's clicks, as charts. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsHighlightsActivityTest {

    /**
     * Each test starts from a fresh install: a newly seeded backend, cleared preferences and the
     * start permissions granted.
     */
    @Before
    fun setUp() = AppDriver.freshInstall()

    /** Opens the drop-down [toggle] and taps the option [text] in its list [recycler]. */
    private fun choose(screen: AnalyticsHighlightsActivity, toggle: Int, recycler: Int, text: String) {
        AppDriver.click(screen, toggle)
        // The list is measured and laid out by hand in a 1000x3000 box so that its view holders
        // exist; without this, findViewHolderForAdapterPosition can return null and the !! throws.
        val list = screen.findViewById<RecyclerView>(recycler).apply { measure(0, 0); layout(0, 0, 1000, 3000) }
        // The row must show exactly the given text, and first throws if no row does.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.itemNameTextView).text == text }
        // tap() asserts that the view is shown and has a size before clicking it.
        row.findViewById<View>(R.id.item_scan_constraint_layout).tap()
    }

    private fun pick(screen: AnalyticsHighlightsActivity, button: Int, daysAgo: Int) {
        AppDriver.click(screen, button)
        // Days are counted in UTC, the same zone as today at 606. For example, from 6 days ago to
        // 0 days ago spans seven days, hence the checks for 7 series.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        // Idling lets the screen's handling of the picked date run before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The series (name to value) the screen handed to its chart view. */
    private fun series(chart: AAChartView): List<Pair<String, Any>> {
        // Before any chart is drawn the model is null, so an empty list comes back and the
        // waitUntil callers keep polling instead of failing.
        val model = AAChartView::class.java.getDeclaredField("model").apply { isAccessible = true }.get(chart) ?: return emptyList()
        val all = model.javaClass.getDeclaredField("series").apply { isAccessible = true }.get(model) as Array<*>
        return all.map { element ->
            fun field(name: String) = element!!.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(element)
            // Each series pairs its name with its first data value.
            field("name") as String to (field("data") as Array<*>)[0]!!
        }
    }

    private fun title(chart: AAChartView): String? = AAChartView::class.java.getDeclaredField("model").apply { isAccessible = true }.get(chart)
        ?.let { model -> model.javaClass.getDeclaredField("title").apply { isAccessible = true }.get(model) as String? }

    @Test
    fun drawsOrdersAndFirstTimeCustomersByDayBetweenTwoDatesAndAnAdSpacesClicks() {
        val main = AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        AppDriver.drawerItem(main, R.id.nav_analytics)
        val screen = AppDriver.next(main, AnalyticsHighlightsActivity::class.java)
        val chart = screen.findViewById<AAChartView>(R.id.first_timers_chart_view)
        AppDriver.waitUntil("the chart options") { screen.findViewById<View>(R.id.choose_chart_lv).visibility == View.VISIBLE }

        choose(screen, R.id.choose_chart_lv, R.id.choose_chart_rv, "Orders by period")
        choose(screen, R.id.choose_period_rv, R.id.choose_period_recycler, "Day")
        pick(screen, R.id.btn_from, 6)
        pick(screen, R.id.btn_to, 0)
        AppDriver.waitUntil("the orders chart") { chart.visibility == View.VISIBLE && series(chart).size == 7 }
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
        // Today's value must be above zero; it goes through toString because its numeric type
        // isn't fixed.
        assertTrue(series(chart).toString(), series(chart).single { it.first == today }.second.toString().toDouble() > 0)

        // The first-time customers of each day, as the backend counts them for the same dates.
        choose(screen, R.id.choose_chart_lv, R.id.choose_chart_rv, "New users")
        choose(screen, R.id.choose_period_rv, R.id.choose_period_recycler, "Day")
        pick(screen, R.id.btn_from, 6)
        pick(screen, R.id.btn_to, 0)
        // The direct fetch uses the screen's own dateFrom and dateTo and blocks on the test
        // thread.
        val firstTimers = screen.service.fetchFirstTimersStats(MerchantSessionManager.getStore()!!.id, screen.dateFrom, screen.dateTo,
            MerchantSessionManager.getUser()!!.getOpCity()!!.id, emptyList(), "day").blockingGet().firstTimersStatsList.map { it.period to it.count }
        assertTrue(firstTimers.toString(), firstTimers.size == 7 && firstTimers.sumOf { it.second } > 0)
        AppDriver.waitUntil("the new users chart") {
            // Chart values are cast to Number and truncated to Int so they compare with the
            // backend's counts. The title check makes sure the chart has switched away from
            // orders.
            chart.visibility == View.VISIBLE && title(chart) == "New users" && series(chart).map { it.first to (it.second as Number).toInt() } == firstTimers
        }

        choose(screen, R.id.choose_chart_lv, R.id.choose_chart_rv, "Highlights")
        choose(screen, R.id.choose_clicks_rv, R.id.choose_clicks_recycler, "Home banner")
        AppDriver.waitUntil("the clicks chart") { chart.visibility == View.VISIBLE && series(chart).size == 7 }
        // The clicks series ends with today.
        assertEquals(today, series(chart).last().first)
    }
}
