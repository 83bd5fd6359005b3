package app.vehiclecreate

import onboarding.analytics.OnboardingAnalytics

/**
 * What the create-vehicle RIB is attached with (MyVehiclesChildRouter.attachCreateVehicle): the
 * form it opens with, the listener told when it closes, and the onboarding analytics its tracker
 * records taps to.
 */
data class CreateVehicleDependency(
    val params: CreateVehicleParams,
    val listener: CreateVehicleListener,
    val onboardingAnalytics: OnboardingAnalytics,
)
