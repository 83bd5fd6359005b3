/*
 * Emits Unit for each upstream value; a null value passes the nullable cast, but a non-null value
 * of another type throws ClassCastException.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class MappingCustomerSupportCollector(
    private val collector: FlowCollector<Unit>
) : FlowCollector<Any?> {
    override suspend fun emit(
        value: Any?
    ) {
        @Suppress("UNUSED_VARIABLE")
        val event = value as VehicleListEvent.CustomerSupportClicked?
        collector.emit(Unit)
    }
}
