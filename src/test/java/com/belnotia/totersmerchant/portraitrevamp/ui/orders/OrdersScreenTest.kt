package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.portraitrevamp.ui.common.recyclerview.SwipeItemTouchCallback
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OrdersRecyclerView
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.CoroutineClock
import com.belnotia.totersmerchant.testing.PageLoadingWebViewShadow
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** The live orders list of the newer main screen, reached through the real login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class OrdersScreenTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private fun mainScreen(): NewMainActivity =
        AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java).also { AppDriver.waitForText(it, "#501") }

    private fun badge(main: NewMainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /** Pulls the list down, as the person does, and waits for the fetch it starts to answer. */
    private fun pullToRefresh(main: NewMainActivity) {
        val layout = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        AppDriver.waitUntil("the refresh to start") { layout.isRefreshing }
        AppDriver.waitUntil("the refresh to finish") { !layout.isRefreshing }
    }

    @Test
    fun liveOrdersShowInTheirTabsWithCounts() {
        val main = mainScreen()
        // New: by prepare time, the cancelled one kept (within 24 h), the scheduled one after the separator.
        val shown = AppDriver.texts(main)
        val places = listOf("#502", "#501", "#508", main.getString(R.string.scheduled_orders), "#505")
            .map { part -> shown.indexOfFirst { it.contains(part) } }
        assertFalse(shown.toString(), places.contains(-1))
        assertEquals(shown.toString(), places.sorted(), places)
        assertEquals("4", badge(main, R.id.text_view_new_orders_badge))
        assertEquals("1", badge(main, R.id.text_view_preparing_orders_badge))

        AppDriver.click(main, R.id.preparing_orders)
        AppDriver.waitForText(main, "#503")
        AppDriver.click(main, R.id.ready_orders)
        AppDriver.waitForText(main, "#504")
        assertFalse(AppDriver.texts(main).any { it.contains("#503") })
    }

    @Config(shadows = [PageLoadingWebViewShadow::class])
    @Test
    fun swipingANewOrderAcceptsIt() {
        AppDriver.pairPrinter()
        val printer = AppDriver.printerEnd()
        val main = mainScreen()
        val list = main.findViewById<OrdersRecyclerView>(R.id.rv_orders)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { rowShows(it, "#501") }
        val holder = list.getChildViewHolder(row)
        val callback = OrdersRecyclerView::class.java.getDeclaredField("swipeItemTouchCallback")
            .apply { isAccessible = true }.get(list) as SwipeItemTouchCallback
        assertEquals(ItemTouchHelper.RIGHT, callback.getSwipeDirs(list, holder))

        callback.onSwiped(holder, ItemTouchHelper.RIGHT)
        // At once in Preparing, and first there, as the order accepted last.
        AppDriver.click(main, R.id.preparing_orders)
        AppDriver.waitUntil("#501 and #503 in Preparing") { AppDriver.texts(main).let { t -> t.any { it.contains("#501") } && t.any { it.contains("#503") } } }
        val shown = AppDriver.texts(main)
        assertTrue(shown.toString(), shown.indexOfFirst { it.contains("#501") } < shown.indexOfFirst { it.contains("#503") })
        AppDriver.waitUntil("the order to leave New") { badge(main, R.id.text_view_new_orders_badge) == "3" }
        // The server approved it: a fresh list still has it in Preparing.
        pullToRefresh(main)
        assertEquals("2", badge(main, R.id.text_view_preparing_orders_badge))
        AppDriver.click(main, R.id.preparing_orders)
        AppDriver.waitForText(main, "#501")
        // Its receipt printed, and the server has it as printed: its print sheet offers a reprint.
        AppDriver.waitForReceipt(printer)
        AppDriver.clickRowWithText(main, "#501")
        AppDriver.tapPrint(main)
        AppDriver.waitForDialogText(main.getString(R.string.print_receipt_again))
    }

    private fun rowShows(row: View, part: String): Boolean =
        if (row is TextView) row.text.contains(part)
        else row is android.view.ViewGroup && (0 until row.childCount).any { rowShows(row.getChildAt(it), part) }

    /** A push, as the app's messaging service receives it. */
    private fun push(action: String, orderId: String) = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()
        .onMessageReceived(RemoteMessage(mapOf("params" to JSONObject(mapOf("action" to action, "order_id" to orderId)).toString())))

    /** A push about a new order refreshes the list, which then has the order the backend has. */
    @Test
    fun aPushRefreshesTheLiveOrders() {
        val main = mainScreen()
        AppDriver.click(main, R.id.ready_orders)
        // A driver requested elsewhere: the backend has a new (approved, ready) order that the list hasn't fetched.
        val id = Regex("\\d+").find(main.service.requestToter(402, 12.0, null, null).blockingGet().toString())!!.value
        // The list shows an order by its code's last three digits.
        assertFalse(AppDriver.texts(main).any { it.contains("#" + id.takeLast(3)) })
        push("order_placed", id)
        AppDriver.waitForText(main, "#" + id.takeLast(3))
    }

    /** After a minute without a touch, unseen new orders are recalled with their count; none, no reminder. */
    @Test
    fun unseenNewOrdersAreRecalledAfterAMinuteIdle() {
        val main = mainScreen()
        val reminder = { main.findViewById<View>(R.id.button_view_orders)?.isShown == true }
        repeat(70) { CoroutineClock.advance(1000); AppDriver.waitUntil { true }; Thread.sleep(10) }
        assertFalse(reminder())
        push("order_placed", "510")
        AppDriver.waitUntil("the reminder") { CoroutineClock.advance(1000); reminder() }
        val count = main.findViewById<View>(R.id.button_view_orders).parent as android.view.ViewGroup
        assertEquals("1", (count.getChildAt(0) as TextView).text.toString())
        AppDriver.click(main, R.id.button_view_orders)
        AppDriver.waitUntil("the list again") { main.findViewById<View>(R.id.rv_orders) != null }
    }
}
