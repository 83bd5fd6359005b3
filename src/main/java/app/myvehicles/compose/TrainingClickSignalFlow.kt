/*
 * Each collect call collects the upstream once through a fresh TrainingClickSignalCollector; an
 * upstream from TrainingClickFlow meets its type requirement.
 */
package app.myvehicles.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [VehicleListEvent.TrainingClicked] to [Unit].
 */
class TrainingClickSignalFlow(
    private val flow: Flow<Any>,
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(TrainingClickSignalCollector(collector))
    }
}
