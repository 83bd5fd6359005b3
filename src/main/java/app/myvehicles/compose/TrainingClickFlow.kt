/*
 * Each collect call collects the upstream once through a fresh TrainingClickCollector, so
 * downstream sees only TrainingClicked events.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [VehicleListEvent.TrainingClicked] events.
 */
class TrainingClickFlow(
    private val flow: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(TrainingClickCollector(collector))
    }
}
