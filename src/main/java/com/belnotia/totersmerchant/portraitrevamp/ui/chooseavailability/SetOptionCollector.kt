/*
 * Maps each incoming option to whether one is set, forwarding true for any non-null value.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import kotlinx.coroutines.flow.FlowCollector

class SetOptionCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<UnavailabilityOption?> {

    override suspend fun emit(value: UnavailabilityOption?) {
        collector.emit(
            value = value != null
        )
    }
}
