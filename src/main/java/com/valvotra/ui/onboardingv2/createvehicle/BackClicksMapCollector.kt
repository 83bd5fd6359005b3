/*
 * Throws away the BackClicked event's contents and emits Unit, so subscribers learn only that a
 * back click happened.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BackClicksMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<CreateVehicleEvent.BackClicked> {
    override suspend fun emit(value: CreateVehicleEvent.BackClicked) = collector.emit(Unit)
}
