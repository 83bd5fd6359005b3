/*
 * Carries the listener and params that the container factory unpacks when building.
 */
package onboarding.container

data class OnboardingContainerDependency(
    val listener: OnboardingContainerListener,
    val params: OnboardingContainerParams
)
