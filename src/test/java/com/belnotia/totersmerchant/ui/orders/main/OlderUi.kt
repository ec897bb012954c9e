package com.belnotia.totersmerchant.ui.orders.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.testing.tap
import com.belnotia.totersmerchant.ui.main.MainActivity
import com.belnotia.totersmerchant.ui.orders.newOrders.OrderDetailsActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps of the older UI's live orders, as a user takes them (login, status tab, order row). */
object OlderUi {

    /** Launcher → language → login as [email] → the older main screen, its status tabs shown. */
    fun logIn(email: String): MainActivity {
        val main = AppDriver.logInTo(email, MainActivity::class.java)
        waitForText(main, "New")
        return main
    }

    /**
     * Like [AppDriver.waitUntil], but lets the main looper's clock run on, so that the frames
     * which lay out lists and the app's own timers come.
     */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun waitForText(activity: Activity, part: String) =
        waitUntil("\"$part\" on ${activity.javaClass.simpleName} (shown: ${AppDriver.texts(activity)})") {
            AppDriver.texts(activity).any { it.contains(part) }
        }

    /** Taps the shown row (the nearest clickable parent) of the text [text] in [root]. */
    fun tapText(root: View, text: String) {
        waitUntil("\"$text\" to show") { find(root, text) != null }
        var view: View? = find(root, text)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.tap()
    }

    /** The shown texts under [view] (a dialog's window, say), in layout order. */
    fun textsOf(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) } else emptyList()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Status tab [status], then the order of [client]: its details screen, loaded. */
    fun openOrder(main: MainActivity, status: String, client: String): OrderDetailsActivity {
        tapText(main.window.decorView, status)
        return reopen(main, client)
    }

    /** The order of [client] again, from the status list still shown (after Back from its details). */
    fun reopen(main: MainActivity, client: String): OrderDetailsActivity {
        tapText(main.window.decorView, client)
        val details = AppDriver.next(main, OrderDetailsActivity::class.java)
        waitUntil("order details") { details.findViewById<View>(R.id.view_progress)?.isShown != true && itemsShown(details) }
        return details
    }

    private fun itemsShown(details: Activity) =
        (details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_items)?.adapter?.itemCount ?: 0) > 0

    /** The shown fragment of type [type] anywhere under [activity] (dialogs included). */
    fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
        fun search(fm: FragmentManager): T? {
            for (f in fm.fragments) {
                if (type.isInstance(f) && f.isAdded) return type.cast(f)
                search(f.childFragmentManager)?.let { return it }
            }
            return null
        }
        waitUntil("${type.simpleName} to show") { search(activity.supportFragmentManager)?.view != null }
        return search(activity.supportFragmentManager)!!
    }

    /** The details screen's result goes back to the main screen, which refreshes its list. */
    fun backToList(main: MainActivity, details: Activity) {
        waitUntil("details to finish") { details.isFinishing }
        AppDriver.deliverResult(main, details)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
