/*
 * Callable contract that returns the registration fee, or null if there is none.
 */
package app.onboarding.training

interface GetRegistrationFee {
    suspend operator fun invoke(): Double?
}
