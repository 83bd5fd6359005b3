/*
 * Callable contract that returns a duration as a Long for a training video step.
 */
package app.onboarding.training

import training.TrainingStep

interface GetTrainingStepDuration {
    suspend operator fun invoke(trainingStepVideo: TrainingStep.VideoStep): Long
}
