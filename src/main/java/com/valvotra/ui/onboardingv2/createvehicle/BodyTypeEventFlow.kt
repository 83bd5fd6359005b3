/*
 * Narrows the full event stream to BodyTypeSelected events. The type check is left to a
 * BodyTypeFilterCollector, which wraps the downstream collector on every collect.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeEventFlow(
    private val upstream: Flow<CreateVehicleEvent>
) : Flow<CreateVehicleEvent.BodyTypeSelected> {
    override suspend fun collect(collector: FlowCollector<CreateVehicleEvent.BodyTypeSelected>) {
        upstream.collect(BodyTypeFilterCollector(collector))
    }
}
