/*
 * Callable contract that reports whether training is complete.
 */
package app.onboarding.training

interface IsTrainingComplete {
    suspend operator fun invoke(): Boolean
}
