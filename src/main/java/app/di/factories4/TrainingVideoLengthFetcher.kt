/*
 * Answers GetTrainingStepDuration with the file length that TrainingVideoStorage reports for a
 * video step, passed through unchanged.
 */
package app.di.factories4

import app.onboarding.training.GetTrainingStepDuration
import app.training5.TrainingVideoStorage
import training.TrainingStep

class TrainingVideoLengthFetcher(private val onboardingVideoFileProvider: TrainingVideoStorage) : GetTrainingStepDuration {
    override suspend fun invoke(trainingStepVideo: TrainingStep.VideoStep): Long = onboardingVideoFileProvider.getFileLength(trainingStepVideo)
}
