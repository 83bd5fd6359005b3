/*
 * Resolves a video step to its stored file's absolute path, returning null when the storage yields
 * no file for that step.
 */
package app.di.factories4

import app.onboarding.training.GetTrainingStepTitle
import app.training5.TrainingVideoStorage
import training.TrainingStep

class GetTrainingVideoFilePathUseCaseImpl(
    private val onboardingVideoFileProvider: TrainingVideoStorage
) : GetTrainingStepTitle {
    override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep): String? {
        return onboardingVideoFileProvider.getFile(trainingStepVideo)?.absolutePath
    }
}
