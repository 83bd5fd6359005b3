/*
 * Holds the mapper's output; regFee is null when the state has no registration fee.
 */
package onboarding

data class OnboardingStatusVM(
    val steps: List<OnboardingStepItem>,
    val regFee: String?,
    val driverGreeting: String,
    val welcomeMessage: String
)
