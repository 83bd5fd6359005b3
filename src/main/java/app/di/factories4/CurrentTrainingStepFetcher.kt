/*
 * Serves GetTrainingProgress with the repository's current training step, or null when the
 * repository returns none.
 */
package app.di.factories4

import app.onboarding.training.GetTrainingProgress
import app.training3.TrainingRepository
import training.TrainingStep

class CurrentTrainingStepFetcher(private val trainingRepository: TrainingRepository) : GetTrainingProgress {
    override suspend fun invoke(): TrainingStep? = trainingRepository.getCurrentTrainingStep()
}
