/*
 * Filters an upstream flow to VehicleTypeClickEvent values. Each collect call wraps the caller's
 * collector in a new VehicleTypeClickFilterCollector.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VehicleTypeClickFilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(VehicleTypeClickFilterCollector(collector))
    }
}
