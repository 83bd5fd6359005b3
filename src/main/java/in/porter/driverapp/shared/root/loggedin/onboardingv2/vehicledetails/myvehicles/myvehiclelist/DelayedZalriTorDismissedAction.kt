/*
 * Dismissing the delayed ZalriTor detaches PellaNix through the router.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.delayedZalriTorDismissedAction() {
    router.detachPellaNix()
}
