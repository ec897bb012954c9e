/*
 * Maps each incoming option to true only for TIMED, forwarding false for INDEFINITE or null.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import kotlinx.coroutines.flow.FlowCollector

class TimedOptionCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UnavailabilityOption?> {

    override suspend fun emit(value: UnavailabilityOption?) {
        collector.emit(
            value = value == UnavailabilityOption.TIMED
        )
    }
}
