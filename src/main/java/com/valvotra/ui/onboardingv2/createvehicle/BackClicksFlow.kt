package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import n12.Flow
import n12.FlowCollector

class BackClicksFlow(
    private val upstream: Flow<CreateVehicleEvent.BackClicked>
) : Flow<Unit> {
    /**
     * Sourced from BackClicksEventFlow, so only BackClicked values reach the mapper.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(BackClicksMapCollector(collector))
    }
}
