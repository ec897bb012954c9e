/*
 * Boolean flow that collects the source option flow through SetOptionCollector, so it emits true
 * whenever an option is chosen.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SetOptionFlow(
    private val flow: Flow<UnavailabilityOption?>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            collector = SetOptionCollector<UnavailabilityOption?>(collector)
        )
    }
}
