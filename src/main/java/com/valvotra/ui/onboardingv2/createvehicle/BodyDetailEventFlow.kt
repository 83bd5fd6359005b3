package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import n12.Flow
import n12.FlowCollector

class BodyDetailEventFlow(
    private val upstream: Flow<CreateVehicleEvent>
) : Flow<CreateVehicleEvent.MapLifeCycleEvent> {
    /**
     * Filters the full event stream down to MapLifeCycleEvent values. Each collect starts its own
     * upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<CreateVehicleEvent.MapLifeCycleEvent>) {
        upstream.collect(BodyDetailFilterCollector(collector))
    }
}
