/*
 * Holds an eligibility value fixed at construction and, when invoked, starts the handler's vehicle
 * registration flow with that exact value.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.VehicleEligibility

internal class EligibilityCheckContinuation(
    private val handler: MyVehiclesInteractor.RegisterVehicleClicksHandler,
    private val vehiclesEligibility: VehicleEligibility,
) {
    suspend operator fun invoke() {
        handler.attachVehicleRegistrationFlow(vehiclesEligibility)
    }
}
