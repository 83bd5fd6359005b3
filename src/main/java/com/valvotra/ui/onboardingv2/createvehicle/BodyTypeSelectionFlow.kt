package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import n12.Flow
import n12.FlowCollector

class BodyTypeSelectionFlow(
    private val upstream: Flow<CreateVehicleEvent.BodyTypeSelected>
) : Flow<String> {
    /**
     * Emits the selected type string of each BodyTypeSelected, keeping upstream order.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(BodyTypeMapCollector(collector))
    }
}
