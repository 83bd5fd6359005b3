/*
 * Maps each vehicle type selection to its type string, one for one and in order. Its input type is
 * exactly what VehicleTypeFilterFlow2 emits, so the two can be chained.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps vehicle type selections to the selected type. */
class VehicleTypeNameFlow(private val flow: Flow<DocumentActions.VehicleTypeSelections>) :
    Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VehicleTypeNameCollector(collector))
    }

    class VehicleTypeNameCollector(private val collector: FlowCollector<String>) :
        FlowCollector<DocumentActions.VehicleTypeSelections> {

        override suspend fun emit(value: DocumentActions.VehicleTypeSelections) {
            // The string is emitted as stored, with no trimming or checks, so an empty type passes
            // through.
            collector.emit(value.type)
        }
    }
}
