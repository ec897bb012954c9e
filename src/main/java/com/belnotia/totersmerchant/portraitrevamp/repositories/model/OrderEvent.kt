/*
 * Models order notifications as a sealed hierarchy. Each event carries the order id, and a
 * cancellation also holds the order code and customer name.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.model

sealed class OrderEvent(val orderId: String) {

    /**
     * True for six subtypes. OrderAccepted and the three replacement events return false, and any
     * new subtype stays false until it is listed here.
     */
    val refreshesRequests: Boolean
        get() = this is NewOrder
            || this is OrderArrived
            || this is OrderCancelled
            || this is PrepareScheduled
            || this is ShopperInStore
            || this is EnRouteToClient

    class NewOrder(orderId: String) : OrderEvent(orderId)
    class OrderCancelled(orderId: String, val orderCode: String, val customerName: String) : OrderEvent(orderId)
    class OrderArrived(orderId: String) : OrderEvent(orderId)
    class OrderAccepted(orderId: String) : OrderEvent(orderId)
    class ShopperInStore(orderId: String) : OrderEvent(orderId)
    class PrepareScheduled(orderId: String) : OrderEvent(orderId)
    class EnRouteToClient(orderId: String) : OrderEvent(orderId)
    class ReplacementsDone(orderId: String) : OrderEvent(orderId)
    class ReplacementsTimeout(orderId: String) : OrderEvent(orderId)
    class ReplacementTimeExtension(orderId: String) : OrderEvent(orderId)
}
