/*
 * Loads training progress by first letting the repository refresh if it needs to and then waiting
 * for the training data. Any Exception is recorded and becomes a null result.
 */
package app.di.factories4

import analytics3.TrainingRepo
import app.common.RecordingExceptionHandler
import app.onboarding.training.GetTrainingState
import training.TrainingProgress

class FetchTrainingDataUseCaseImpl(
    private val trainingRepository: TrainingRepo,
) : GetTrainingState {
    override suspend fun invoke(): TrainingProgress? {
        return try {
            trainingRepository.maybeRefresh()
            trainingRepository.waitForTraining()
        } catch (e: Exception) {
            RecordingExceptionHandler.invoke(e)
            null
        }
    }
}
