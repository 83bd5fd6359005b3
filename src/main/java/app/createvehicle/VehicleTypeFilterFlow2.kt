/*
 * Filters a nullable action flow down to vehicle type selections only. Collecting it wraps the
 * downstream collector in one that checks each action's type, so the output stays typed as
 * VehicleTypeSelections.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the vehicle type selections. */
class VehicleTypeFilterFlow2(private val flow: Flow<DocumentActions?>) :
    Flow<DocumentActions.VehicleTypeSelections> {

    override suspend fun collect(collector: FlowCollector<DocumentActions.VehicleTypeSelections>) {
        flow.collect(VehicleTypeFilterCollector(collector))
    }

    class VehicleTypeFilterCollector(private val collector: FlowCollector<DocumentActions.VehicleTypeSelections>) :
        FlowCollector<DocumentActions?> {

        override suspend fun emit(value: DocumentActions?) {
            // Null and every other action type are dropped silently, and the is-check smart-casts
            // the value for emit.
            if (value is DocumentActions.VehicleTypeSelections) {
                collector.emit(value)
            }
        }
    }
}
