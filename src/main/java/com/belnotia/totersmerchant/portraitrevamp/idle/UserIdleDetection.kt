/*
 * Contract with an idle-event flow, a new-order count, and start, restart, stop and consume
 * controls.
 */
package com.belnotia.totersmerchant.portraitrevamp.idle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface UserIdleDetection {
    val onIdle: Flow<Unit>
    val newOrderCount: StateFlow<Int>

    fun start()
    fun restart()
    fun stop()
    fun consumeNewEvents()
}
