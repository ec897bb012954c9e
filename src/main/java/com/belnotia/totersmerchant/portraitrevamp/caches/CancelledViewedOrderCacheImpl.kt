package com.belnotia.totersmerchant.portraitrevamp.caches

import android.content.Context
import com.belnotia.totersmerchant.data.session.SharedPreferencesCache

/**
 * This class is to store the order ID of the cancelled orders that we have already viewed
 */
class CancelledViewedOrderCacheImpl(context: Context) : SharedPreferencesCache(context), ViewedOrderCache {

    override fun get(): Set<String> = getStringSet(PREFS_VIEWED_REMOVED_ORDERS)

    override fun put(orders: Set<String>): Boolean = storeStringSet(PREFS_VIEWED_REMOVED_ORDERS, orders)

    /**
     * Works on a mutable copy of the stored set and writes the whole set back, so adding an ID
     * that is already present stores the same set.
     */
    override fun put(order: String): Boolean {
        val currentCache = get().toMutableSet()
        currentCache.add(order)
        return put(currentCache)
    }

    override fun getName(): String = PREFS_VIEWED_REMOVED_ORDERS

    companion object {
        const val PREFS_VIEWED_REMOVED_ORDERS = "PREFS_VIEWED_REMOVED_ORDERS"
    }
}
