package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import mr.CreateVehicleEvent.VehicleTypeClickEvent

/**
 * Maps a Flow of [VehicleTypeClickEvent] values to Unit, emitting on every vehicle type click.
 */
class ChangeVehicleTypeFlow(
    private val source: Flow<VehicleTypeClickEvent>
) : Flow<Unit> {
    /**
     * The flow is cold, so each collect starts a new collection of the source. Clicks carry no
     * payload downstream, only the fact.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.map { Unit }.collect(collector)
    }
}
