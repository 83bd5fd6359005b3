/*
 * Passes CityClickEvent values to the downstream collector unchanged and discards everything else,
 * null included, inside the same suspending emit call.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import mr.CreateVehicleEvent.CityClickEvent
import kotlinx.coroutines.flow.FlowCollector

class CityClickFilterCollector<T>(
    private val downstream: FlowCollector<Any>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is CityClickEvent) {
            downstream.emit(value)
        }
    }
}
