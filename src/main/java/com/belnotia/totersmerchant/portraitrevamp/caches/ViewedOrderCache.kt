package com.belnotia.totersmerchant.portraitrevamp.caches

/**
 * This class is to store the order ID of the orders that we have already viewed
 */
interface ViewedOrderCache {
    fun get(): Set<String>
    fun put(orders: Set<String>): Boolean
    /**
     * Adds one ID to the stored set instead of replacing the whole set.
     */
    fun put(order: String): Boolean
}
