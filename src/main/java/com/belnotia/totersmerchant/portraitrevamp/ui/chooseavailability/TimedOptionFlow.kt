/*
 * Boolean flow that collects the source option flow through TimedOptionCollector, emitting true
 * only while TIMED is selected.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimedOptionFlow(
    private val flow: Flow<UnavailabilityOption?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
                collector = TimedOptionCollector<UnavailabilityOption?>(collector)
        )
    }
}
