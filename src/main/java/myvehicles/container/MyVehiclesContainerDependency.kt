/*
 * Groups the listener, params and onboarding analytics, which the factory forwards whole to the
 * interactor.
 */
package myvehicles.container

import onboarding.analytics.OnboardingAnalytics

data class MyVehiclesContainerDependency(
    val listener: MyVehiclesContainerListener,
    val params: MyVehiclesContainerParams,
    val onboardingAnalytics: OnboardingAnalytics
)
