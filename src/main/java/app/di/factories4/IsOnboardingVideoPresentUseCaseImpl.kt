/*
 * Reports whether the video for a given step is already present, delegating the whole check to the
 * training video storage.
 */
package app.di.factories4

import app.training5.TrainingVideoStorage
import experiments.VideoStepPredicate
import training.TrainingStep

class IsOnboardingVideoPresentUseCaseImpl(
    private val onboardingVideoFileProvider: TrainingVideoStorage
) : VideoStepPredicate {
    override suspend fun invoke(videoStep: TrainingStep.VideoStep): Boolean {
        return onboardingVideoFileProvider.isPresent(videoStep)
    }
}
