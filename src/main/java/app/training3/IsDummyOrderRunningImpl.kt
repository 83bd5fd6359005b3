/*
 * Reports whether the repository's current training step is a dummy-order audio-visual step, and
 * returns false when there is no current step.
 */
package app.training3

import training.TrainingStep.AudioVisualStep
import training.data.TrainingSyncCondition

class IsDummyOrderRunningImpl(
    private val trainingRepository: TrainingRepository
) : TrainingSyncCondition {
    override suspend fun invoke(): Boolean {
        val currentTrainingStep = trainingRepository.getCurrentTrainingStep()
        return currentTrainingStep != null && currentTrainingStep is AudioVisualStep.DummyOrderStep
    }
}
