/*
 * Callable contract that returns a nullable title for a training video step.
 */
package app.onboarding.training

import training.TrainingStep

interface GetTrainingStepTitle {
    suspend operator fun invoke(trainingStepVideo: TrainingStep.VideoStep): String?
}
