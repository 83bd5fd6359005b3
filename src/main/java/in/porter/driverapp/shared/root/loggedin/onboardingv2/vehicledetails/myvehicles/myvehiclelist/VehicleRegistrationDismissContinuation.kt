/*
 * Closes the vehicle registration screen when the user dismisses it.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.onDismiss() {
    router.detachVehicleRegistration()
}
