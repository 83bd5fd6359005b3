package com.valvotra.ui.onboardingv2.createvehicle

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores the value and its type, so any upstream emission, not only clicks, produces a Unit.
 */
class BodyTypeClickMapCollector<T>(
    private val downstream: FlowCollector<Unit>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the click itself matters, so every event becomes Unit.
        downstream.emit(Unit)
    }
}
