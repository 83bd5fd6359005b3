/*
 * Logs a card-loaded analytics event for a verified vehicle found in the current state.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.Vehicle

internal fun MyVehiclesInteractor.onVehicleCardLoaded(vehicleId: String) {
    val state = currState
    val vehicle = state.ownerAndVehiclesDetail.vehicles
        .firstOrNull { it.id == vehicleId }

    // Unknown ids and unverified vehicles log nothing, and the first matching id is used.
    if (vehicle != null && vehicle.status is Vehicle.VehicleStatus.Verified) {
        myVehiclesAnalytics.recordVehicleCardLoaded(
            vehicleNumber = vehicle.vehicleNumber,
            state = "no_driver_added"
        )
    }
}
