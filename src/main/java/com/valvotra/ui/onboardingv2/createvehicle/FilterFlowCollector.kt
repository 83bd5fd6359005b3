/*
 * Only values that are VehicleTypeSelection are forwarded to the wrapped collector. Other values
 * are dropped silently, and upstream order is kept.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.FlowCollector
import app.createvehicle.DocumentActions.VehicleTypeSelections as VehicleTypeSelection

class FilterFlowCollector<T> (private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is VehicleTypeSelection) {
            collector.emit(value)
        }
    }

}
