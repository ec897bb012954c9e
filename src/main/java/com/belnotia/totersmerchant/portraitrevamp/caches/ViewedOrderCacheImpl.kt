/*
 * Persists the set of viewed order IDs under the single key PREFS_VIEWED_ORDERS through inherited
 * preference helpers.
 */
package com.belnotia.totersmerchant.portraitrevamp.caches

import android.content.Context
import com.belnotia.totersmerchant.data.session.SharedPreferencesCache

class ViewedOrderCacheImpl(context: Context) : SharedPreferencesCache(context), ViewedOrderCache {

    override fun get(): Set<String> = getStringSet(PREFS_VIEWED_ORDERS)

    override fun put(orders: Set<String>): Boolean = storeStringSet(PREFS_VIEWED_ORDERS, orders)

    /**
     * Copies the stored set, adds the ID (a duplicate leaves it unchanged) and rewrites the whole
     * set.
     */
    override fun put(order: String): Boolean {
        val currentCache = get().toMutableSet()
        currentCache.add(order)
        return put(currentCache)
    }

    override fun getName(): String = PREFS_VIEWED_ORDERS

    companion object {
        const val PREFS_VIEWED_ORDERS = "PREFS_VIEWED_ORDERS"
    }
}
