/*
 * Wraps the onboarding status parameters as a single-value data class.
 */
package app.onboarding.status2

data class OnboardingStatusDependency(val params: OnboardingStatusParams) {
}
