/*
 * Drives the app's messaging service with push payloads and reads back what it posts through
 * Robolectric's shadow NotificationManager. Each test starts from a fresh install and a real
 * login, so that the service sees a session. push wraps the order fields in one JSON string under
 * "params", as a data-only message. The tests cover which actions notify and on which channel,
 * where tapping a notification leads, the in-app banner, and storing a rotated token that the next
 * app start sends to the backend.
 */
package com.belnotia.totersmerchant.data.notifications

import android.app.NotificationManager
import android.content.Context
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity
import com.belnotia.totersmerchant.ui.main.MainActivity as OldMainActivity

/** Push messages as the push service delivers them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class MyFireBaseMessagingServiceTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    private val manager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Re-read on each use, so it always shadows the current application's manager.
     */
    private val notifications get() = shadowOf(manager)

    /**
     * create() runs the service's onCreate before any message is delivered.
     */
    private fun service() = Robolectric.buildService(MyFireBaseMessagingService::class.java).create().get()

    /**
     * The order id also feeds the code, so two orders never share one.
     */
    private fun push(action: String, orderId: Int) = service().onMessageReceived(RemoteMessage(mapOf("params" to
            JSONObject(mapOf("action" to action, "order_id" to "$orderId", "client_name" to "Rami", "code" to "M70$orderId",
                "deliver_on" to "2026-12-17 18:30:00")).toString())))

    @Test
    fun eachShownActionIsNotifiedOnItsChannelAndTheOthersOnlyRefresh() {
        AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        val channels = mapOf("order_placed" to "channel_1", "order_canceled" to "channel_2",
            "order_prepare_scheduled" to "channel_3", "order_replacement_done" to "channel_4",
            "order_replacement_timeout" to "channel_4")
        for ((action, channel) in channels) {
            // Clearing first keeps an earlier action's notification from satisfying the check,
            // since every action posts under the same id.
            manager.cancelAll()
            push(action, 501)
            val shown = notifications.getNotification(MyFireBaseMessagingService.DEFAULT_NOTIFICATION_ID)
            assertEquals(action, channel, shown.channelId)
            // The posted notification's text extra must be non-empty, not just present.
            assertTrue(action, shown.extras.getString("android.text")!!.isNotEmpty())
        }
        // These four actions must leave the notification id empty.
        for (action in listOf("order_accepted", "order_en_route_to_client", "order_arrived", "order_in_store")) {
            manager.cancelAll()
            push(action, 501)
            assertNull(action, notifications.getNotification(MyFireBaseMessagingService.DEFAULT_NOTIFICATION_ID))
        }
    }

    @Test
    fun tappingANewOrderNotificationOpensTheNewTab() {
        val main = AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        // Switching to the preparing tab first makes the later return to the New tab observable.
        AppDriver.click(main, R.id.preparing_orders)
        assertTrue(main.findViewById<android.view.View>(R.id.preparing_orders).isSelected)
        push("order_placed", 510)
        notifications.getNotification(MyFireBaseMessagingService.DEFAULT_NOTIFICATION_ID).contentIntent.send()
        val tapped = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewMainActivity::class.java.name, tapped.component!!.className)
        // The started intent is handed to the already running activity by hand, because
        // Robolectric records the start but does not deliver it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tapped)
        AppDriver.waitUntil("the New tab") { main.findViewById<android.view.View>(R.id.new_orders).isSelected }
    }

    @Test
    fun aForegroundPushShowsTheNewOrderBanner() {
        // Logs in with a different seeded account, one that lands on the older main screen.
        val main = AppDriver.logInTo("tracking@example.com", OldMainActivity::class.java)
        push("order_placed", 510)
        AppDriver.waitUntil("the banner") { main.findViewById<android.view.View>(R.id.notification_banner).isShown }
    }

    @Test
    fun aNewTokenIsStoredAndTheSplashSyncsWithIt() {
        AppDriver.logInTo("retailer@example.com", NewMainActivity::class.java)
        val sent = StringBuilder()
        // The app's HTTP client logs each request body it sends.
        val log = object : Handler() {
            // Requests may log from background threads, so appends and the later reads both lock
            // on the builder.
            override fun publish(record: LogRecord) { synchronized(sent) { sent.append(record.message).append('\n') } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("okhttp3.OkHttpClient").addHandler(log)
        // A new launch runs the splash, which is what performs the sync after the token changes.
        AppDriver.launch()
        service().onNewToken("token-after-rotation")
        assertEquals("token-after-rotation", FcmNotificationStorageManager.getToken(RuntimeEnvironment.getApplication()))
        // Matches the form-encoded body the sync sends, whatever version value follows the token.
        AppDriver.waitUntil("the sync with the new token") { synchronized(sent) { sent.contains("token=token-after-rotation&version=") } }
        Logger.getLogger("okhttp3.OkHttpClient").removeHandler(log)
    }
}
