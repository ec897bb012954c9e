/*
 * Robolectric tests of the launcher: denied runtime permissions still lead on to language
 * selection, and with a stored login each new launch syncs the session, posts the push token,
 * reaches the main screen even with the backend stopped, and sends an editor to op-city selection.
 * Every test after the first logs in from a fresh install through AppDriver, then launches again
 * so the logged-in path runs. recordRetailerInfo adds a handler to the test backend's HttpServer
 * to capture what that second launch posts.
 */
package com.belnotia.totersmerchant.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.TestBackend
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity as NewMainActivity

/** The permissions asked at start, and the sync on every launch of a logged-in merchant. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun deniedPermissionsStillLetTheAppGoOn() {
        // Leaving the permissions ungranted makes the launcher request them.
        AppDriver.freshInstall(grantPermissions = false)
        val splash = AppDriver.launch()
        val request = shadowOf(splash).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            request.requestedPermissions.toList()
        )
        // Only the system's permission screen opened: the app waits for the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).nextStartedActivity.action)
        // nextStartedActivity took the permission screen off the queue, so null here means nothing
        // else was started before the answer.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Every permission answered as denied; the launcher must still go on to language
        // selection, the next step of a fresh install.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppDriver.next(splash, SelectLanguageActivity::class.java)
    }

    @Test
    fun launchSyncsTheSessionAndRegistersThePushToken() {
        AppDriver.freshInstall()
        AppDriver.next(AppDriver.logInFromStart("retailer@example.com"), NewMainActivity::class.java)
        // The handler is added only after the login, so it records the relaunch's posts and any
        // late post from the login itself.
        val posted = recordRetailerInfo()
        Thread.sleep(300)
        // Clearing after the pause makes posted[0] belong to the relaunch.
        posted.clear() // the login's own post, if it came late
        // The dummy rate lets the wait below pass only once the sync has written the backend's
        // value over it.
        MerchantSessionManager.setExchangeRate("1")
        AppDriver.next(AppDriver.launch(), NewMainActivity::class.java)
        AppDriver.waitUntil("the user-info sync") { MerchantSessionManager.getExchangeRate() == "89500" }
        AppDriver.waitUntil("the retailer info") { posted.isNotEmpty() }
        val token = FirebaseMessaging.getInstance().token.result
        // Splitting the decoded form body on & and matching the whole pair rules out a mere
        // substring match; the body is the failure message.
        assertTrue(posted[0], posted[0].split("&").contains("token=$token"))
    }

    @Test
    fun withTheBackendDownTheStoredSessionStillOpensTheMainScreen() {
        AppDriver.freshInstall()
        AppDriver.next(AppDriver.logInFromStart("retailer@example.com"), NewMainActivity::class.java)
        TestBackend.stop()
        AppDriver.next(AppDriver.launch(), NewMainActivity::class.java)
    }

    @Test
    fun launchTakesALoggedInEditorToOpCitySelection() {
        AppDriver.freshInstall()
        AppDriver.next(AppDriver.logInFromStart("editor@example.com"), SelectOpCityActivity::class.java)
        AppDriver.next(AppDriver.launch(), SelectOpCityActivity::class.java)
    }

    /** The form bodies the app posts to mobile/retailer/info from now on (answered as the backend does). */
    private fun recordRetailerInfo(): MutableList<String> {
        val posted = java.util.Collections.synchronizedList(ArrayList<String>())
        // HttpServer refuses a second context for the same path, so this can run once per server.
        val server = System.getProperties()["stubs.backend.server"] as HttpServer
        server.createContext("/api/mobile/retailer/info") { exchange ->
            posted.add(URLDecoder.decode(exchange.requestBody.readBytes().toString(Charsets.UTF_8), "UTF-8"))
            val body = "{\"data\":{}}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        return posted
    }
}
