package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import n12.FlowCollector

class BodyDetailMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<CreateVehicleEvent.MapLifeCycleEvent> {
    /**
     * The event's contents are ignored. Each event yields exactly one Unit.
     */
    override suspend fun emit(value: CreateVehicleEvent.MapLifeCycleEvent) = collector.emit(Unit)
}
