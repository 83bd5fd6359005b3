/*
 * Drops every event except BackClicked and forwards matching ones unchanged to the wrapped
 * collector.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BackClicksFilterCollector(
    private val collector: FlowCollector<CreateVehicleEvent.BackClicked>
) : FlowCollector<CreateVehicleEvent> {
    override suspend fun emit(value: CreateVehicleEvent) {
        // Other events return without emitting, so upstream collection simply moves on.
        if (value is CreateVehicleEvent.BackClicked) collector.emit(value)
    }
}
