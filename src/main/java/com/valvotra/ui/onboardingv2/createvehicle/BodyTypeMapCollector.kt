/*
 * Takes the type string from each BodyTypeSelected event and emits only that string, not the event
 * object.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeMapCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<CreateVehicleEvent.BodyTypeSelected> {
    override suspend fun emit(value: CreateVehicleEvent.BodyTypeSelected) = collector.emit(value.type)
}
