/*
 * Forwards emits and collects to one injected MutableSharedFlow, so a single instance can serve as
 * both the order event sink and the emitter.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 The purpose of this class is to behave like a decorator for MutableSharedFlow
 */
class OrderEventFlowWrapper @Inject constructor(
    private val _orderEvents: MutableSharedFlow<OrderEvent>
)  :OrderEventSink, OrderEventEmitter, Flow<OrderEvent> by _orderEvents {

    /**
     * Whether this suspends or drops the event when nobody collects depends on how the injected
     * flow was configured.
     */
    override suspend fun emit(orderEvent: OrderEvent) {
        _orderEvents.emit(orderEvent)
    }

    /**
     * This never returns normally; collection lasts until the collecting coroutine is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<OrderEvent>) {
        _orderEvents.collect(collector)
    }
}
