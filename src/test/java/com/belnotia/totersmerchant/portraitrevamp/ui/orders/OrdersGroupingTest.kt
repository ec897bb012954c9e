/*
 * Checks how OrdersViewModel sorts fetched orders into its New, Preparing and Ready lists, with no
 * network and no screen. Orders are parsed from JSON by Gson, with their times set relative to
 * now. A dynamic proxy stands in for OrderRepository and returns a fixed flow of those orders. The
 * view model is built with real Printing and NotificationManager over the Robolectric application,
 * and because the lists fill asynchronously, each check polls before it asserts.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orders

import androidx.lifecycle.SavedStateHandle
import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.data.notifications.NotificationManager
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService
import com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter
import com.belnotia.totersmerchant.portraitrevamp.printing.PrinterDiscovery
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing
import com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel
import com.belnotia.totersmerchant.testing.AppDriver
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** How the live-orders tabs group the fetched orders (OrdersViewModel's own filtering). */
@RunWith(RobolectricTestRunner::class)
class OrdersGroupingTest {

    /**
     * Formats now plus the given minutes in UTC, for example at(-60) for an hour ago; negative
     * minutes give past times.
     */
    private fun at(minutesFromNow: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(System.currentTimeMillis() + minutesFromNow * 60_000))

    /**
     * The fields are spliced in after the common ones. A field that repeats one of them, such as
     * "approved":true, is read last, and Gson keeps the later value.
     */
    private fun order(id: Int, status: String, fields: String): OrderDatum = Gson().fromJson(
        """{"id":$id,"code":"M$id","status":"$status","approved":false,"is_ready":false,$fields}""",
        OrderDatum::class.java
    )

    /**
     * Every call on the proxy returns answer of the method's name, whatever the arguments.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    /** The view model as the screen makes it, over a repository that holds [orders]. */
    private fun tabs(vararg orders: OrderDatum): OrdersViewModel {
        val app = RuntimeEnvironment.getApplication()
        val all = MutableStateFlow<Resource<List<OrderDatum>?>>(Resource.Success(orders.toList()))
        // Only getAllOrders is answered, with a single Success holding the orders; every other
        // method gets null.
        val repository = proxy(OrderRepository::class.java) { if (it == "getAllOrders") all else null }
        // Printing gets a network proxy that answers null to every call.
        val printing = Printing(proxy(NetworkService::class.java) { null }, CoroutineScope(Dispatchers.IO),
            Dispatchers.IO, Dispatchers.IO, HtmlToBitmapConverter(app), PrinterDiscovery)
        return OrdersViewModel(repository, printing, NotificationManager(app), SavedStateHandle())
    }

    /** Each tab's flow fills on its own thread: waits for [expected], then compares. */
    private fun <T> assertSettles(expected: T, actual: () -> T) {
        // runCatching swallows a timeout, so the assertEquals after it reports the difference
        // between expected and actual values.
        runCatching { AppDriver.waitUntil("$expected", 5000) { actual() == expected } }
        assertEquals(expected, actual())
    }

    /**
     * Separators become the string "separator", so the ids mix Int and String.
     */
    private fun ids(models: List<OrderModel>) =
        models.map { (it as? OrderModel.OrderDatumModel)?.datum?.id ?: "separator" }

    @Test
    fun newTabSortsByPrepareTimeKeepsRecentCancellationsAndPutsScheduledLast() {
        val tabs = tabs(
            order(1, "pending", """"prepare_by":"${at(10)}""""),
            order(2, "pending", """"prepare_by":"${at(20)}""""),
            order(3, "pending", """"prepare_by":"${at(200)}","start_preparing_by":"${at(180)}""""),
            order(4, "pending", """"prepare_by":"${at(5)}","start_preparing_by":"${at(-5)}""""),
            order(5, "canceled", """"prepare_by":"${at(-30)}","info_cancel":{"order_id":5,"canceled_at":"${at(-60)}"}"""),
            order(6, "canceled", """"prepare_by":"${at(-1400)}","info_cancel":{"order_id":6,"canceled_at":"${at(-25 * 60)}"}"""),
            order(7, "canceled", """"prepare_by":"${at(-30)}"""").apply { isCancellationConfirmedByMerchant = true },
            order(8, "accepted", """"approved":true,"prepare_by":"${at(10)}"""")
        )
        // Pending orders sort by latest prepare_by first: 2 (+20), 1 (+10), 4 (+5), then the
        // cancelled 5 (−30). Order 3 starts preparing in 180 minutes, so it goes after the
        // separator, while order 4's start time has already passed. Order 6, cancelled 25 hours
        // ago, is dropped, as is order 7, which the merchant confirmed, and order 8, which is
        // approved.
        assertSettles(listOf(2, 1, 4, 5, "separator", 3)) { ids(tabs.newOrderModels.value) }
        // Five orders are counted: 2, 1, 4, 5 and 3. The separator is not counted.
        assertSettles(5) { tabs.newOrderCount.value }
    }

    @Test
    fun approvedOrdersSplitIntoPreparingAndReady() {
        val tabs = tabs(
            order(1, "accepted", """"approved":true,"approved_at":"${at(-20)}""""),
            order(2, "accepted", """"approved":true,"approved_at":"${at(-5)}""""),
            order(3, "accepted", """"approved":true,"pending_replacement_approval":true"""),
            order(4, "in_store", """"approved":true,"is_ready":true"""),
            order(5, "pending", """"prepare_by":"${at(10)}"""")
        )
        // Preparing puts the latest approval first: order 2, approved 5 minutes ago, before order
        // 1, approved 20 minutes ago. Order 3, which awaits a replacement approval, shows in none
        // of the three lists checked.
        assertSettles(listOf(2, 1)) { ids(tabs.preparingOrderModels.value) }
        // is_ready puts order 4 in Ready, even though its status is in_store.
        assertSettles(listOf(4)) { ids(tabs.readyOrderModels.value) }
        assertSettles(listOf(5)) { ids(tabs.newOrderModels.value) }
    }
}
