/*
 * Marks a flow of order events as the read side that consumers collect.
 */
package com.belnotia.totersmerchant.portraitrevamp.repositories.orders

import com.belnotia.totersmerchant.portraitrevamp.repositories.model.OrderEvent

import kotlinx.coroutines.flow.Flow

interface OrderEventEmitter: Flow<OrderEvent>
