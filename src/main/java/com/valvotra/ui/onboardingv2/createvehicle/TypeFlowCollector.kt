package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.FlowCollector
import app.createvehicle.DocumentActions.VehicleTypeSelections as VehicleTypeSelection

class TypeFlowCollector (private val collector: FlowCollector<String>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // Any other value throws ClassCastException here and ends the collection, so upstream must
        // be filtered first.
        val vehicleSelected = value as VehicleTypeSelection
        // each value is cast to VehicleTypeSelection and mapped to its type
        collector.emit(vehicleSelected.type)
    }

}
