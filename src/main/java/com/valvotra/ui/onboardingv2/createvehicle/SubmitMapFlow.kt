package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import mr.CreateVehicleEvent.SubmitClickEvent

/**
 * Maps a Flow of [SubmitClickEvent] values to Unit, emitting on every submit click.
 */
class SubmitMapFlow(
    private val source: Flow<SubmitClickEvent>
) : Flow<Unit> {
    /**
     * Every submit click yields one Unit, so repeated clicks are not deduplicated. Callers needing
     * debounce must add it downstream.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.map { Unit }.collect(collector)
    }
}
