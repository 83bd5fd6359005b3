/*
 * Collecting this flow collects the upstream through a FilterFlowCollector, so only vehicle-type
 * selections pass downstream.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterFlowCollector(collector))
    }
}
