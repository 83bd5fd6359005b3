/*
 * Turns each BackClicked event into a Unit emission by collecting upstream through
 * BackClicksMapCollector.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackClicksFlow(
    private val upstream: Flow<CreateVehicleEvent.BackClicked>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect call collects upstream again, so the flow is cold.
        upstream.collect(BackClicksMapCollector(collector))
    }
}
