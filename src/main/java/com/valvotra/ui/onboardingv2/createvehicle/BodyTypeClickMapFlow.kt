/*
 * Emits one Unit for every upstream value of any type, through BodyTypeClickMapCollector. For
 * example, three upstream events yield three Units.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BodyTypeClickMapFlow(private val upstream: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(BodyTypeClickMapCollector(collector))
    }
}
