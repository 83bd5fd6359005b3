/*
 * Reverification takes the same two steps as dismissal: detach the error, then refresh.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.documentErrorReverificationAction() {
    router.detachDocumentError()
    refreshVehicleDetailsAndEligibility()
}
