package app.vehicle

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.data.apimodels.OnboardingStage
import onboarding.bgv.BgvStatus

/**
 * Stage, vehicles and owner are required; bgvStatusInfo and zalriTorInfo may be null.
 */
data class OwnerAndVehiclesDetail(
    val onboardingStage: OnboardingStage,
    val vehicles: List<Vehicle>,
    val owner: OwnerDetails,
    val bgvStatusInfo: BgvStatus?,
    val zalriTorInfo: ZalriTorInfo?
)
