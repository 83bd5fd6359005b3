/*
 * Maps each training list state to its training steps, collecting the source flow whenever this
 * flow is collected.
 */
package `in`.porter.driverapp.shared.root.loggedin.training

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import training.TrainingStep
import training2.TrainingListState

class MissingFilesFlow(
    private val flow: Flow<TrainingListState>
) : Flow<List<TrainingStep>> {
    override suspend fun collect(collector: FlowCollector<List<TrainingStep>>) {
        // States with no training or no steps are skipped rather than emitted, so collectors only
        // get non-null lists, though an empty list still passes.
        flow.collect { value ->
            value.training?.trainingSteps?.let { steps ->
                collector.emit(steps)
            }
        }
    }
}
