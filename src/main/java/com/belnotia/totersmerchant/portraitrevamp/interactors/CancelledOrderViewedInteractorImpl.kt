/*
 * Tracks which cancelled orders the merchant has seen, using the cache injected as
 * "removedViewedOrderCache", which stores order ids as strings. markOrdersViewed reads every
 * cached id, parses it to Long and sets isCancellationConfirmedByMerchant on each fetched order
 * whose id matches. It can also rewrite the cache without ids absent from the fetched list. The
 * single-order methods only add one id to the cache.
 */
package com.belnotia.totersmerchant.portraitrevamp.interactors

import com.belnotia.totersmerchant.data.model.orders.OrderDatum
import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache
import javax.inject.Inject
import javax.inject.Named

class CancelledOrderViewedInteractorImpl @Inject constructor(
    @Named("removedViewedOrderCache") private val cancelledViewedOrderCache: ViewedOrderCache
) : ViewedOrderInteractor {

    override fun markOrdersViewed(orders: List<OrderDatum>, purgeUnavailableOrders: Boolean) {
        val cachedOrders = cancelledViewedOrderCache.get().map { it.toLong() }.toMutableSet()
        val fetchedOrdersToRemove = mutableSetOf<Long>()
        cachedOrders.forEach { viewedOrderId ->
            val viewedOrder = orders.firstOrNull { it.id.toLong() == viewedOrderId }
            viewedOrder?.let { it.isCancellationConfirmedByMerchant = true }
            if (viewedOrder == null && purgeUnavailableOrders) {
                fetchedOrdersToRemove.add(viewedOrderId)
            }
        }

        // The cache is rewritten only when purging and at least one id is missing; for example,
        // cache {5, 7} with fetched orders [5] and purging on is stored back as {"5"}.
        if (fetchedOrdersToRemove.isNotEmpty() && purgeUnavailableOrders) {
            cachedOrders.removeAll(fetchedOrdersToRemove)
            val newSet = cachedOrders.map { it.toString() }.toSet()
            cancelledViewedOrderCache.put(newSet)
        }
    }

    override fun markOrderViewed(order: OrderDatum) {
        markOrderViewed(order.id.toLong())
    }

    override fun markOrderViewed(orderId: Long) {
        cancelledViewedOrderCache.put(orderId.toString())
    }
}
