/*
 * Dismissing the document error detaches it first, then reloads vehicle details and eligibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.documentErrorDismissAction() {
    router.detachDocumentError()
    refreshVehicleDetailsAndEligibility()
}
