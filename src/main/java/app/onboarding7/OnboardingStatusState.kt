/*
 * Immutable onboarding state where every field has a default: null status and fee, an empty name
 * and a non-owner.
 */
package app.onboarding7

import entities.onboarding.OnboardingStatus

data class OnboardingStatusState(
    val onboardingStatus: OnboardingStatus? = null,
    val registrationFee: Double? = null,
    val driverName :String="",
    val isUserOwner: Boolean = false
)
