/*
 * Turns BodyTypeSelected events into their type strings by collecting upstream through
 * BodyTypeMapCollector. In CreateVehicleComposeBridge, a BodyTypeEventFlow supplies that upstream.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeSelectionFlow(
    private val upstream: Flow<CreateVehicleEvent.BodyTypeSelected>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BodyTypeMapCollector(collector))
    }
}
