/*
 * Forwards each upstream event's enabled flag; any value not an OnPayFeesCTAShown throws
 * ClassCastException from emit.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class PayFeesEnabledCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as VehicleListEvent.OnPayFeesCTAShown).enabled)
    }
}
