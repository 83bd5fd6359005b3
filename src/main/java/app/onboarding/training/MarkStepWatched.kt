/*
 * Callable contract that marks a training video step as watched.
 */
package app.onboarding.training

import training.TrainingStep

interface MarkStepWatched {
    suspend operator fun invoke(trainingStepVideo: TrainingStep.VideoStep)
}
