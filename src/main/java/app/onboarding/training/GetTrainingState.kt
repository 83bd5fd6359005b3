/*
 * Callable contract that returns the training progress, which may be null.
 */
package app.onboarding.training

import training.TrainingProgress

interface GetTrainingState {
    suspend operator fun invoke(): TrainingProgress?
}
