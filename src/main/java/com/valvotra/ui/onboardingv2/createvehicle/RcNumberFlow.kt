package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import mr.CreateVehicleEvent.RcNumberChangeEvent

/**
 * Maps a Flow of [Any] to the RC number string of each value, cast to [RcNumberChangeEvent].
 */
class RcNumberFlow(
    private val source: Flow<Any?>
) : Flow<String> {
    /**
     * The cast throws ClassCastException on any value that is not RcNumberChangeEvent, so the
     * source must be filtered first, as RcNumberChangeFlow does.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.map { (it as RcNumberChangeEvent).rcNumber }.collect(collector)
    }
}
