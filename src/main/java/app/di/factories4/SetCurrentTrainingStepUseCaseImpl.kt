/*
 * Records the given step, or null, as the repository's current training step by passing it
 * straight through.
 */
package app.di.factories4

import app.training3.TrainingRepository
import experiments.StepHandler
import training.TrainingStep

class SetCurrentTrainingStepUseCaseImpl(
    private val trainingRepository: TrainingRepository
) : StepHandler {
    override suspend fun invoke(step: TrainingStep?) {
        trainingRepository.setCurrentTrainingStep(step)
    }
}
