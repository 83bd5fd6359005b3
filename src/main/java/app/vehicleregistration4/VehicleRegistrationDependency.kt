/*
 * Groups what the registration feature needs from its host: the listener, the launch params, the
 * onboarding analytics, and the registration fee gateway that the view model uses as its
 * repository.
 */
package app.vehicleregistration4

import app.registration3.RegistrationFeeGateway
import onboarding.analytics.OnboardingAnalytics

data class VehicleRegistrationDependency(
    val listener: RegistrationListener,
    val params: VehicleRegistrationParams,
    val analytics: OnboardingAnalytics,
    val vehicleRegistrationRepo: RegistrationFeeGateway
)
