/*
 * Each collect call collects the upstream once, passing every value through a fresh
 * PayFeesEnabledCollector that emits its enabled flag.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [VehicleListEvent.PayFeesCtaShown] to its `enabled` flag.
 */
class PayFeesEnabledFlow(
    private val flow: Flow<Any>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(PayFeesEnabledCollector(collector))
    }
}
