/*
 * Unit-tests OrdersHelper's status predicates on OrderDatum values built with only the flags that
 * matter. groups runs the four live-status checks in a fixed order, so a single list equality
 * shows which groups an order falls into. The tests expect exactly one true for each live
 * combination of approved, isPendingApproval and isReady, and all false once the status is
 * CANCELLED.
 */
package com.belnotia.totersmerchant.ui.orders

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.model.OrderStatus
import org.junit.Assert.assertEquals
import org.junit.Test

/** The old UI's status groups: each live order sits in exactly one of them, a cancelled one in none. */
class OrdersHelperTest {

    /**
     * The list order is new, preparing, pending replacement approval, ready for delivery; the
     * expected lists below follow it.
     */
    private fun groups(order: OrderDatum) = listOf(
        OrdersHelper.isOrderNew(order),
        OrdersHelper.isOrderPreparing(order),
        OrdersHelper.isOrderPendingReplacementApproval(order),
        OrdersHelper.isOrderReadyForDelivery(order)
    )

    @Test
    fun eachLiveOrderIsInOneGroup() {
        // Not approved counts as new, while approved alone counts as preparing.
        assertEquals(listOf(true, false, false, false), groups(OrderDatum(approved = false)))
        assertEquals(listOf(false, true, false, false), groups(OrderDatum(approved = true)))
        // Pending approval or ready on an approved order moves it out of preparing, so only one
        // entry is true.
        assertEquals(listOf(false, false, true, false), groups(OrderDatum(approved = true, isPendingApproval = true)))
        assertEquals(listOf(false, false, false, true), groups(OrderDatum(approved = true, isReady = true)))
    }

    @Test
    fun cancelledOrderIsInNoGroup() {
        val cancelled = OrderDatum(approved = true, status = OrderStatus.CANCELLED)
        assertEquals(listOf(false, false, false, false), groups(cancelled))
        // Even without approval, a cancelled order does not count as new.
        assertEquals(false, OrdersHelper.isOrderNew(OrderDatum(status = OrderStatus.CANCELLED)))
        // Cancellation is still detected by its own predicate.
        assertEquals(true, OrdersHelper.isOrderCanceled(cancelled))
    }
}
