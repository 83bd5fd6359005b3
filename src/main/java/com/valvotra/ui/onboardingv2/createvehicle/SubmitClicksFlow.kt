/*
 * Keeps only submit clicks from a mixed event stream, dropping nulls; output stays typed Any?, so
 * feeding SubmitMapFlow needs a cast.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import mr.CreateVehicleEvent.SubmitClickEvent

/**
 * Filters a Flow of [Any] to only [SubmitClickEvent] instances.
 */
class SubmitClicksFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Filtering runs anew for every collector, one pass over the source each.
        source.filterIsInstance<SubmitClickEvent>().collect(collector)
    }
}
