/*
 * Passes the eligibility captured at construction to the interactor's state reducer, so the state
 * change is made by the reducer and not here.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.VehicleEligibility

internal class UpdateVehiclesEligibility(
    private val interactor: MyVehiclesInteractor,
    private val vehiclesEligibility: VehicleEligibility
) {
    suspend operator fun invoke() {
        interactor.stateReducer.updateVehiclesEligibility(vehiclesEligibility)
    }
}
