package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import n12.FlowCollector

class BackClicksMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<CreateVehicleEvent.BackClicked> {
    /**
     * The event carries nothing needed downstream, so Unit stands for it.
     */
    override suspend fun emit(value: CreateVehicleEvent.BackClicked) = collector.emit(Unit)
}
