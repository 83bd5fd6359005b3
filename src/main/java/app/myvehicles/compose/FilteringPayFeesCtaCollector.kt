/*
 * Forwards only VehicleListEvent.OnPayFeesCTAShown values to the wrapped collector, and silently
 * drops null and every other value.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class FilteringPayFeesCtaCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        if (value is VehicleListEvent.OnPayFeesCTAShown) {
            collector.emit(value)
        }
    }
}
