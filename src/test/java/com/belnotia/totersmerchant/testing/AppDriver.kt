package com.belnotia.totersmerchant.testing

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import com.belnotia.totersmerchant.portraitrevamp.printing.bitmapprinters.BitImageModePrinter
import com.belnotia.totersmerchant.utils.phoneMasking.MaskingSingleton
import com.belnotia.totersmerchant.ui.login.LoginActivity
import com.belnotia.totersmerchant.ui.splash.SelectLanguageActivity
import com.belnotia.totersmerchant.ui.splash.SplashActivity
import com.google.android.material.navigation.NavigationView
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Taps this view as a finger does: only one that is shown and has a size on the screen (a disabled
 * one takes the tap and does nothing).
 */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idle()
    val name = if (id != View.NO_ID) resources.getResourceEntryName(id) else (this as? TextView)?.text ?: javaClass.simpleName
    assertTrue("tapped $name, which isn't shown", isShown)
    assertTrue("tapped $name, which is ${width}x$height px", width > 0 && height > 0)
    if (isEnabled) performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Drives the app as a user does, under Robolectric: from the launcher, through the screens each
 * one starts, against the backend replacement ([TestBackend]).
 */
object AppDriver {

    /** A fresh install: seeded backend, the permissions asked at start granted or not. */
    fun freshInstall(grantPermissions: Boolean = true) {
        settleEarlierTests()
        TestBackend.restart()
        // Robolectric gives each test a new application but keeps the app's singletons: read the
        // session again from the new (empty) storage, as a new process would.
        MerchantSessionManager.restoreSession()
        MerchantSessionManager.replacementStrategiesList.clear()
        MaskingSingleton.isPhoneNumberMasked = null
        if (grantPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }
    }

    /**
     * A new process has none of the earlier tests' leftovers, which Robolectric keeps in one JVM:
     * their network answers still on the way (they land on this test's main looper, and would set
     * the session or start screens here), and the library singletons that outlive a test: EventBus's
     * default bus keeps their screens subscribed (and its main-thread poster can wait for ever on a
     * message Robolectric dropped at the end of a test); the Snackbar queue waits for a snackbar of
     * theirs to animate out, which never happens while tests only idle the looper.
     */
    private fun settleEarlierTests() {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 5000
        var quiet = 0
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val busy = Thread.getAllStackTraces().keys.any {
                it.state == Thread.State.RUNNABLE && (it.name.startsWith("RxCachedThreadScheduler") || it.name.startsWith("DefaultDispatcher"))
            }
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // their timers and repeating ticks (a splash's navigation, a list's countdown) end as with the process
        Schedulers.shutdown()
        Schedulers.start()
        File(app.applicationInfo.dataDir, "shared_prefs").list()?.forEach {
            app.getSharedPreferences(it.removeSuffix(".xml"), 0).edit().clear().commit()
        }
        shadowOf(app).clearNextStartedActivities()
        for ((type, field) in listOf(EventBus::class.java.name to "defaultInstance",
                "com.google.android.material.snackbar.SnackbarManager" to "snackbarManager")) {
            Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper until [condition] holds (network calls answer on other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Starts the launcher activity the manifest names, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The next activity [from] started (waiting for it), of type [type], created and shown. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T = nextController(from, type).get()

    /** The same, with the controller that can turn its screen. */
    fun <T : Activity> nextController(from: Activity, type: Class<T>): ActivityController<T> {
        var intent: Intent? = null
        waitUntil("${type.simpleName} to start") {
            intent = shadowOf(from).peekNextStartedActivity()
            intent != null
        }
        shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The result [from] finished with goes back to [caller] for the request it was started with. */
    fun deliverResult(caller: Activity, from: Activity) {
        shadowOf(caller).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    /** The texts a person sees on [activity]'s window: each shown TextView's text, in layout order. */
    fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    /** Waits until [activity] shows a text containing [part]. */
    fun waitForText(activity: Activity, part: String) =
        waitUntil("\"$part\" on ${activity.javaClass.simpleName} (shown: ${texts(activity)})") {
            texts(activity).any { it.contains(part) }
        }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).tap()
    }

    /** Taps the newer order details' print button once the header holding it is bound (the details load from the server). */
    fun tapPrint(activity: Activity) {
        waitUntil("the print button") { activity.findViewById<View>(R.id.button_print)?.isShown == true }
        click(activity, R.id.button_print)
    }

    /** Launcher on a fresh install → language (English) → the launcher again → login. */
    fun toLoginFromStart(): Pair<Activity, LoginActivity> {
        val splash = launch()
        val language = next(splash, SelectLanguageActivity::class.java)
        click(language, R.id.btn_english)
        val splashAgain = next(language, SplashActivity::class.java)
        return splashAgain to next(splashAgain, LoginActivity::class.java)
    }

    /** Logs [email] in from the start; the splash has the login's result and routes on. */
    fun logInFromStart(email: String): Activity {
        val (splash, login) = toLoginFromStart()
        type(login, R.id.email, email)
        type(login, R.id.password, "secret123")
        click(login, R.id.email_sign_in_button)
        waitUntil("login to finish") { login.isFinishing }
        deliverResult(splash, login)
        return splash
    }

    /** Taps the item [itemId] of [activity]'s navigation drawer. */
    fun drawerItem(activity: Activity, itemId: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown by the dialog opened last (none when it is closed). */
    fun dialogTexts(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog == null || !dialog.isShowing) return emptyList()
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        return found
    }

    /** Waits for the dialog opened last to show a text containing [part]. */
    fun waitForDialogText(part: String) =
        waitUntil("\"$part\" in a dialog (shown: ${dialogTexts()})") { dialogTexts().any { it.contains(part) } }

    /** Taps the button labelled [label] in the dialog opened last. */
    fun clickInDialog(label: String) {
        fun find(view: View): View? {
            if (view is TextView && view.text.toString() == label && view.isShown) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.tap()
    }

    /** From a fresh install: launcher, English, login as [email] (password secret123), the screen of [type] it lands on. */
    fun <T : Activity> logInTo(email: String, type: Class<T>): T = next(logInFromStart(email), type)

    /** Taps the row of a list on [activity] that shows [text]. */
    fun clickRowWithText(activity: Activity, text: String) {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.filter { it.isShown }.firstNotNullOf { shown ->
            generateSequence(shown) { it.parent as? View }.firstOrNull { it.parent is androidx.recyclerview.widget.RecyclerView }
        }.tap()
    }

    /**
     * Bluetooth on, with a receipt printer paired (the app tells the kind by its [address]). The
     * app's printer is forgotten first, as a new process starts without one.
     */
    fun pairPrinter(address: String = "00:AA:11:BB:22:CC") {
        PrinterDiscovery::class.java.getDeclaredField("printer").apply { isAccessible = true }.set(PrinterDiscovery, null)
        val adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setState(BluetoothAdapter.STATE_ON)
        shadowOf(adapter).setBondedDevices(setOf(ShadowBluetoothDevice.newInstance(address)))
    }

    /** The paired printer's end of the link: once the app's socket connects, what it sends lands here. */
    fun printerEnd(): ByteArrayOutputStream {
        val received = ByteArrayOutputStream()
        thread(isDaemon = true) {
            var socket: BluetoothSocket? = null
            while (socket == null) {
                Thread.sleep(10)
                socket = (PrinterDiscovery.get() as? BitImageModePrinter)?.bluetoothSocket?.takeIf { it.isConnected }
            }
            val buffer = ByteArray(4096)
            val stream = shadowOf(socket).outputStreamSink
            while (true) received.write(buffer, 0, stream.read(buffer).takeIf { it >= 0 } ?: break)
        }
        return received
    }

    /** Runs the main looper, its clock moving on, until [printer] has had a whole receipt (its closing feeds). */
    fun waitForReceipt(printer: ByteArrayOutputStream): ByteArray {
        val end = byteArrayOf(0x1b, 0x33, 34) + ByteArray(5) { 0x0a }
        waitUntil("the receipt at the printer") {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            printer.toByteArray().let { it.size > end.size && it.copyOfRange(it.size - end.size, it.size).contentEquals(end) }
        }
        return printer.toByteArray()
    }
}
