/*
 * Callable contract that returns the current training step, or null.
 */
package app.onboarding.training

import training.TrainingStep

interface GetTrainingProgress {
    suspend operator fun invoke(): TrainingStep?
}
