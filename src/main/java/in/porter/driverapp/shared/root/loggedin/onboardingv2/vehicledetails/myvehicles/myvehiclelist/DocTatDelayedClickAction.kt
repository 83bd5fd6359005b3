/*
 * A docTatDelayed click attaches the delayed PellaNix through the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.docTatDelayedClickAction() {
    attachDelayedPellaNix()
}
