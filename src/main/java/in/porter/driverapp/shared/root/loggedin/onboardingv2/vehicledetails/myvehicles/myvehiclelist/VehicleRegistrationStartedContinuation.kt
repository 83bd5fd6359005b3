/*
 * Once registration starts, closes its screen and refreshes vehicle details and eligibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.onRegistrationStarted() {
    router.detachVehicleRegistration()
    refreshVehicleDetailsAndEligibility()
}
