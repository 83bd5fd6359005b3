/*
 * Emits Unit downstream for each DocumentActions.VehicleTypeClicked it receives.
 */
package app.createvehicle

import kotlinx.coroutines.flow.FlowCollector

class VehicleTypeMapCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any other value, null included, makes this cast throw. Output of VehicleTypeFilterFlow
        // meets this rule.
        val action = value as DocumentActions.VehicleTypeClicked
        collector.emit(Unit)
    }
}
