/*
 * Covers the catalogue search screen and provides searchCornerMarket, the path the other content
 * tests use to reach it: log in as an editor, keep the first op city, then pick Corner Market. The
 * first test searches by text and then by a scanned barcode returned as the scanner's result. It
 * then checks that create-as-new starts the add screen with the query as its name. The second test
 * drives the screen's swipe helper directly: it draws the row swiped one button width to the left,
 * taps the button's centre, and waits for the row to lose its Assigned label.
 */
package com.belnotia.totersmerchant.ui.content

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.testing.AppDriver
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity
import com.belnotia.totersmerchant.ui.content.addItem.AddItemActivity
import com.belnotia.totersmerchant.ui.content.searchItems.SearchItemsActivity
import com.belnotia.totersmerchant.ui.content.selectOpCity.SelectOpCityActivity
import com.belnotia.totersmerchant.ui.content.selectStore.SelectStoreActivity
import com.belnotia.totersmerchant.utils.TouchHelpers.SwipeHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An editor, through op city (the first) and store selection, on the catalogue search for Corner Market. */
internal fun searchCornerMarket(): SearchItemsActivity {
    // For the editor account, the screen after login is op-city selection.
    val opCity = AppDriver.next(AppDriver.logInFromStart("editor@example.com"), SelectOpCityActivity::class.java)
    // The spinner's adapter is set once the op cities have loaded; next is then tapped with the
    // first city still selected.
    AppDriver.waitUntil("the op cities") { opCity.findViewById<android.widget.Spinner>(R.id.op_city_spinner).adapter != null }
    AppDriver.click(opCity, R.id.btn_next)
    val stores = AppDriver.next(opCity, SelectStoreActivity::class.java)
    // The store rows fill in after a load, so they are waited for by text before one is clicked.
    AppDriver.waitForText(stores, "Corner Market")
    AppDriver.clickRowWithText(stores, "Corner Market")
    return AppDriver.next(stores, SearchItemsActivity::class.java)
}

/** The global catalogue for the chosen store: search, barcode, create as new, unassign by swipe. */
@RunWith(RobolectricTestRunner::class)
class SearchItemsActivityTest {

    @Before
    fun setUp() = AppDriver.freshInstall()

    @Test
    fun searchScanAndCreateAsNewFromTheQuery() {
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "milk")
        AppDriver.waitForText(search, "Fresh milk 1L")
        AppDriver.click(search, R.id.btn_scan_barcode)
        val scan = shadowOf(search).nextStartedActivityForResult
        // Only the target of the started intent is checked; the scanner itself never runs.
        assertEquals(BarCodeScanActivity::class.java.name, scan.intent.component!!.className)
        // The scanner reads the can's code.
        shadowOf(search).receiveResult(scan.intent, 1001, Intent().putExtra("barCode", "5280000000105"))
        AppDriver.waitForText(search, "Cola can")
        AppDriver.type(search, R.id.et_search, "Pistachio spread")
        // The wait also requires the Cola can row to be gone, so a button still on screen from the
        // barcode result does not end it early.
        AppDriver.waitUntil("create as new") { search.findViewById<View>(R.id.btn_create_as_new_item).isShown
                && !AppDriver.texts(search).any { it.startsWith("Cola can") } }
        AppDriver.click(search, R.id.btn_create_as_new_item)
        val started = shadowOf(search).nextStartedActivity
        // The started intent's component and its ARG_NAME extra are enough here; the add screen
        // itself is never created.
        assertEquals(AddItemActivity::class.java.name, started.component!!.className)
        assertEquals("Pistachio spread", started.getStringExtra(AddItemActivity.ARG_NAME))
    }

    @Test
    fun swipingAnAssignedItemUnassignsIt() {
        val search = searchCornerMarket()
        AppDriver.type(search, R.id.et_search, "Baguette")
        AppDriver.waitForText(search, "Assigned")
        val list = search.findViewById<RecyclerView>(R.id.rv_content)
        // The row at position 0 must already have a view holder, which means the Baguette result
        // has been laid out.
        val row = list.findViewHolderForAdapterPosition(0)!!
        // swipeHelper is a private field read by reflection; renaming it breaks the test at run
        // time.
        val swipe = SearchItemsActivity::class.java.getDeclaredField("swipeHelper").apply { isAccessible = true }.get(search) as SwipeHelper
        // The row is swiped left past its button; the button is drawn under it and tapped.
        swipe.onSwiped(row, ItemTouchHelper.LEFT)
        swipe.onChildDraw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)), list, row,
            -SwipeHelper.BUTTON_WIDTH.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
        // The tap lands half a button width in from the row's right edge, at its vertical middle;
        // for a row spanning 0 to 1080, x is 1080 minus BUTTON_WIDTH/2.
        val x = row.itemView.right - SwipeHelper.BUTTON_WIDTH / 2f
        val y = (row.itemView.top + row.itemView.bottom) / 2f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, make a single tap on the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling the main looper for 500 ms lets delayed work started by the tap run before the
        // wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        AppDriver.waitUntil("the unassigned row") {
            AppDriver.texts(search).any { it.startsWith("Baguette") } && !AppDriver.texts(search).contains("Assigned")
        }
    }
}
