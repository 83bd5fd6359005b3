/*
 * Bundles what the My Vehicles flow receives from its parent: a listener for callbacks, its
 * params, three data sources and onboarding analytics.
 */
package app.myvehicles

import app.driver.onboarding.OnboardingApi
import app.registration3.RegistrationFeeGateway
import evmelio.EvmeLioApi
import onboarding.analytics.OnboardingAnalytics

data class MyVehiclesDependency(
    val listener: MyVehiclesListener,
    val params: MyVehiclesParams,
    val documentRepo: EvmeLioApi,
    val vehiclesRepo: OnboardingApi,
    val vehicleRegistrationRepo: RegistrationFeeGateway,
    val onboardingAnalytics: OnboardingAnalytics,
)
