/*
 * Turns the repository's stream of current training steps into a Boolean stream that is true while
 * the step is a DummyOrderStep.
 */
package app.training3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import training.TrainingStep
import training.data.TrainingSyncStatusProvider

class GetIsDummyOrderRunningStreamImpl(
    private val trainingRepository: TrainingRepository
) : TrainingSyncStatusProvider {
    /**
     * distinctUntilChanged drops repeats, so moving between two non-dummy steps emits nothing new.
     */
    override suspend fun invoke(): Flow<Boolean> =
        trainingRepository.getCurrentTrainingStepFlow()
            .map { it is TrainingStep.AudioVisualStep.DummyOrderStep }
            .distinctUntilChanged()
}
