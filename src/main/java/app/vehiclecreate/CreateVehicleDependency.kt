package app.vehiclecreate

import evmelio.EvmeLioApi
import mivonex.VehicleRepository
import onboarding.analytics.OnboardingAnalytics

/**
 * What the create-vehicle RIB is attached with (MyVehiclesChildRouter.attachCreateVehicle): the
 * form it opens with, the listener told when it closes, the repositories its submit creates the
 * vehicle with and its documents are fetched and recorded with, and the onboarding analytics its tracker
 * records taps to.
 */
data class CreateVehicleDependency(
    val params: CreateVehicleParams,
    val listener: CreateVehicleListener,
    val renmeVexRepo: VehicleRepository,
    val documentRepo: EvmeLioApi,
    val onboardingAnalytics: OnboardingAnalytics,
)
