/*
 * Keeps training-list state on the supplied dispatcher. It starts with no training, and each
 * updateTraining call replaces the stored progress with a copy of the current state.
 */
package training2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import training.TrainingProgress

class TrainingListStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<TrainingListState>(stateDispatcher) {

    override val initState: TrainingListState = TrainingListState(training = null)

    private fun applyTraining(
        training: TrainingProgress,
        state: TrainingListState
    ) = state.copy(
        training = training
    )

    suspend fun updateTraining(training: TrainingProgress) =
        updateState { applyTraining(training, it) }
}
