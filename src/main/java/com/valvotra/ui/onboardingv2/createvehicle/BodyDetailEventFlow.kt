/*
 * Keeps only MapLifeCycleEvent instances from the full create-vehicle event stream. Each collect
 * wraps the downstream collector in a BodyDetailFilterCollector, which does the type check.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyDetailEventFlow(
    private val upstream: Flow<CreateVehicleEvent>
) : Flow<CreateVehicleEvent.MapLifeCycleEvent> {
    override suspend fun collect(collector: FlowCollector<CreateVehicleEvent.MapLifeCycleEvent>) {
        upstream.collect(BodyDetailFilterCollector(collector))
    }
}
