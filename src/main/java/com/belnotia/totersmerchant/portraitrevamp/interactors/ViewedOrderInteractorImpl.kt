/*
 * Does the same as the cancelled-order interactor, but uses the unqualified ViewedOrderCache and
 * sets isViewedByMerchant on fetched orders whose ids are cached. The bulk method reads the cache
 * once, flags matches, and optionally writes back a smaller set. The single-order methods only add
 * an id.
 */
package com.belnotia.totersmerchant.portraitrevamp.interactors

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache
import javax.inject.Inject

class ViewedOrderInteractorImpl @Inject constructor(
    private val viewedOrderCache: ViewedOrderCache
) : ViewedOrderInteractor {

    override fun markOrdersViewed(orders: List<OrderDatum>, purgeUnavailableOrders: Boolean) {
        val cachedOrders = viewedOrderCache.get().map { it.toLong() }.toMutableSet()
        val fetchedOrdersToRemove = mutableSetOf<Long>()
        cachedOrders.forEach { viewedOrderId ->
            val viewedOrder = orders.firstOrNull { it.id.toLong() == viewedOrderId }
            viewedOrder?.let { it.isViewedByMerchant = true }
            if (viewedOrder == null && purgeUnavailableOrders) {
                fetchedOrdersToRemove.add(viewedOrderId)
            }
        }

        // Without purging the cache is never shrunk, so ids of orders no longer fetched stay
        // cached and are flagged again if those orders reappear.
        if (fetchedOrdersToRemove.isNotEmpty() && purgeUnavailableOrders) {
            cachedOrders.removeAll(fetchedOrdersToRemove)
            val newSet = cachedOrders.map { it.toString() }.toSet()
            viewedOrderCache.put(newSet)
        }
    }

    override fun markOrderViewed(order: OrderDatum) {
        markOrderViewed(order.id.toLong())
    }

    override fun markOrderViewed(orderId: Long) {
        viewedOrderCache.put(orderId.toString())
    }
}
