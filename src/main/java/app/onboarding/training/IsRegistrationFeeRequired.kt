/*
 * Callable contract that reports whether a registration fee is required.
 */
package app.onboarding.training

interface IsRegistrationFeeRequired {
    suspend operator fun invoke(): Boolean
}
