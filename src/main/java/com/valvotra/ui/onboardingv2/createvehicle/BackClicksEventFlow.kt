/*
 * Narrows a stream of create-vehicle events down to back clicks. On each collect it wraps the
 * downstream collector in a BackClicksFilterCollector.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BackClicksEventFlow(
    private val upstream: Flow<CreateVehicleEvent>
) : Flow<CreateVehicleEvent.BackClicked> {
    override suspend fun collect(collector: FlowCollector<CreateVehicleEvent.BackClicked>) {
        upstream.collect(BackClicksFilterCollector(collector))
    }
}
