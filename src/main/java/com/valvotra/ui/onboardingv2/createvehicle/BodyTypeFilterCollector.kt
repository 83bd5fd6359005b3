/*
 * Passes BodyTypeSelected events through to the wrapped collector and ignores every other event.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeFilterCollector(
    private val collector: FlowCollector<CreateVehicleEvent.BodyTypeSelected>
) : FlowCollector<CreateVehicleEvent> {
    override suspend fun emit(value: CreateVehicleEvent) {
        // Emitting suspends until the downstream collector returns, which keeps events in order.
        if (value is CreateVehicleEvent.BodyTypeSelected) collector.emit(value)
    }
}
