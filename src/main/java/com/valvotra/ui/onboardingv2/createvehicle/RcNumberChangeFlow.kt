/*
 * Narrows a mixed event stream to RC number changes, dropping nulls and all other values, so
 * RcNumberFlow's cast to that type holds.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import mr.CreateVehicleEvent.RcNumberChangeEvent

/**
 * Filters a Flow of [Any] to only [RcNumberChangeEvent] instances.
 */
class RcNumberChangeFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect re-collects the source, so nothing is cached or shared between collectors.
        source.filterIsInstance<RcNumberChangeEvent>().collect(collector)
    }
}
