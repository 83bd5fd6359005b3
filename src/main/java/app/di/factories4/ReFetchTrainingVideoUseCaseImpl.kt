/*
 * Forwards a video step to the training repository's re-fetch call, suspending until that call
 * returns, and does nothing else.
 */
package app.di.factories4

import app.onboarding.training.MarkStepWatched
import app.training3.TrainingRepository
import training.TrainingStep

class ReFetchTrainingVideoUseCaseImpl(
    private val trainingRepository: TrainingRepository
) : MarkStepWatched {
    override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep) {
        trainingRepository.reFetchTrainingVideo(trainingStepVideo)
    }
}
