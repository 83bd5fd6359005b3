/*
 * Collecting this flow routes each upstream value through TypeFlowCollector, which emits that
 * value's type as a string.
 */
package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypeFlow(private val upstream: Flow<Any>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TypeFlowCollector(collector))
    }
}
