/*
 * Write side of the order event stream, where producers push events.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent

interface OrderEventSink {
    suspend fun emit(orderEvent: OrderEvent)
}
