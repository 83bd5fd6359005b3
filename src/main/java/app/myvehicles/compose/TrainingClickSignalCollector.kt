/*
 * Emits one Unit per upstream value; any value that is not TrainingClicked throws
 * ClassCastException before emitting.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.FlowCollector

class TrainingClickSignalCollector<T>(
    private val collector: FlowCollector<Unit>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as VehicleListEvent.TrainingClicked
        collector.emit(Unit)
    }
}
