package com.belnotia.totersmerchant.ui.orders.main

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The older main screen's live orders, also on tablets. */
@RunWith(RobolectricTestRunner::class)
class OrdersScreenTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    /** The store's orders grouped by status; a search keeps only the matching order's group. */
    @Test
    fun liveOrdersAreGroupedByStatusAndSearched() {
        val main = OlderUi.logIn("tracking@example.com")
        OlderUi.waitForText(main, "PREPARING")
        OlderUi.waitForText(main, "On the way")
        val search = main.findViewById<EditText>(R.id.orderSearchBar)
        search.setText("Jad")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        OlderUi.waitUntil("only the preparing group (${AppDriver.texts(main)})") {
            AppDriver.texts(main).let { "PREPARING" in it && "New" !in it && "On the way" !in it }
        }
    }

    /** On a tablet: the status list and then the order's details show in the side pane. */
    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletShowsTheOrderInTheSidePane() {
        val main = OlderUi.logIn("tracking@example.com")
        OlderUi.tapText(main.window.decorView, "PREPARING")
        OlderUi.tapText(main.findViewById(R.id.orderDetailFrame), "Jad Sfeir")
        val details = OlderUi.fragment(main, OrderDetailsFragment::class.java)
        assertEquals(R.id.orderDetailFrame, details.id)
        OlderUi.waitForText(main, "M70512")
        assertTrue(shadowOf(main).peekNextStartedActivity() == null)
    }

    /** The sort button turns a status's orders oldest first; a pull shows a change made elsewhere. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun ordersAreSortedAndRefreshed() {
        val main = OlderUi.logIn("replacements@example.com")
        AppDriver.click(main, R.id.sortButton)
        OlderUi.waitUntil("the sorted orders") { main.findViewById<View>(R.id.rv_orders).alpha == 1f }
        OlderUi.tapText(main.window.decorView, "Pending replacement approval")
        val clients = listOf("Nour Hamdan", "Jad Sfeir")
        OlderUi.waitUntil("oldest first") { AppDriver.texts(main).filter { it in clients } == clients }
        main.onBackPressedDispatcher.onBackPressed()
        OlderUi.waitForText(main, "New")

        // Another device of the store accepts the new order; a pull brings the change here.
        main.service.approveOrder(514).blockingGet()
        // The pull ends in the list's refresh listener (Robolectric draws no frames, so the
        // spinner's animation that would hand it on never ends).
        val list = main.findViewById<SwipeRefreshLayout>(R.id.view_swipe_refresh)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(list) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        OlderUi.waitUntil("no new group") { "New" !in AppDriver.texts(main) }
    }

    /** A new-order push in the foreground flashes the banner; a cancelled one shows the dialog. */
    @Test
    fun foregroundPushesShowTheBannerAndTheCancelledDialog() {
        val main = OlderUi.logIn("tracking@example.com")
        val app = RuntimeEnvironment.getApplication()
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, 1, null)
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))
        val banner = main.findViewById<View>(R.id.notification_banner)
        OlderUi.tapText(main.window.decorView, "New")
        assertFalse(banner.isShown)

        val service = Robolectric.setupService(MyFireBaseMessagingService::class.java)
        service.onMessageReceived(push("order_placed", 511, "M70511", "Nour Hamdan"))
        OlderUi.waitUntil("the banner") { banner.isShown }

        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setTasks(listOf(
            ActivityManager.RunningTaskInfo().apply { topActivity = main.componentName }))
        service.onMessageReceived(push("order_canceled", 511, "M70511", "Nour Hamdan"))
        OlderUi.waitUntil("the cancelled dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialogTexts = OlderUi.textsOf(ShadowDialog.getLatestDialog().window!!.decorView).toString()
        assertTrue(dialogTexts, dialogTexts.contains("Nour Hamdan (M70511)"))
    }

    private fun push(action: String, orderId: Int, code: String, client: String) = RemoteMessage(
        mapOf("params" to """{"action":"$action","order_id":"$orderId","code":"$code","client_name":"$client"}"""))
}
