/*
 * Replaces each MapLifeCycleEvent with Unit before passing it on, so downstream sees only that one
 * occurred.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent
import kotlinx.coroutines.flow.FlowCollector

class BodyDetailMapCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<CreateVehicleEvent.MapLifeCycleEvent> {
    override suspend fun emit(value: CreateVehicleEvent.MapLifeCycleEvent) = collector.emit(Unit)
}
