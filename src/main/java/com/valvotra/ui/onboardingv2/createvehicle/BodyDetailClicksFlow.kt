/*
 * Maps each MapLifeCycleEvent from upstream to Unit through BodyDetailMapCollector. The result is
 * a payload-free, click-style signal.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyDetailClicksFlow(
    private val upstream: Flow<CreateVehicleEvent.MapLifeCycleEvent>
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(BodyDetailMapCollector(collector))
    }
}
