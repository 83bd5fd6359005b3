/*
 * Callable contract that marks a training video as watched.
 */
package app.onboarding.training

import training.TrainingStep

interface MarkTrainingVideoWatched {
    suspend operator fun invoke(trainingVideo: TrainingStep.VideoStep)
}
