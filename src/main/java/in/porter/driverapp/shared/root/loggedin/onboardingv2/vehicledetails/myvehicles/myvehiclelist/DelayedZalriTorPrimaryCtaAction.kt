/*
 * The primary call-to-action detaches PellaNix, the same as dismissal does.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.delayedZalriTorPrimaryCtaAction() {
    router.detachPellaNix()
}
