/*
 * Forwards MapLifeCycleEvent values unchanged and silently drops every other event type.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BodyDetailFilterCollector(
    private val collector: FlowCollector<CreateVehicleEvent.MapLifeCycleEvent>
) : FlowCollector<CreateVehicleEvent> {
    override suspend fun emit(value: CreateVehicleEvent) {
        // The smart cast after the is check lets the value pass as the narrower type.
        if (value is CreateVehicleEvent.MapLifeCycleEvent) collector.emit(value)
    }
}
