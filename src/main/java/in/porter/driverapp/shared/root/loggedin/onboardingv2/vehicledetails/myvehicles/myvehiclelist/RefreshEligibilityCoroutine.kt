/*
 * Pushes the eligibility value given at construction into the interactor's state reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.VehicleEligibility

class RefreshEligibilityCoroutine(
    private val interactor: MyVehiclesInteractor,
    private val eligibility: VehicleEligibility
) {
    suspend fun invoke() {
        // The value is passed as is, and any merging with existing state is left to the reducer.
        interactor.stateReducer.updateVehiclesEligibility(eligibility)
    }
}
