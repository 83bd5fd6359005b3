/*
 * Callable contract that syncs training and reports the outcome as a Result.
 */
package app.onboarding.training

interface TrainingSync {
    suspend operator fun invoke(): Result<Unit>
}
