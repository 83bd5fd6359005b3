/*
 * Forwards VehicleTypeClickEvent values to the downstream collector and ignores all other values,
 * null included, because a failed is check emits nothing.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent.VehicleTypeClickEvent
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypeClickFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is VehicleTypeClickEvent) {
            downstream.emit(value)
        }
    }
}
