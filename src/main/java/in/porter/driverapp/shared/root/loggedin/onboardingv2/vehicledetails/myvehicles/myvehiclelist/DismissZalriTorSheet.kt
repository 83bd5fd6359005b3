/*
 * When invoked, asks the interactor's router to run detachPellaNix and does nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal class DismissZalriTorSheet(
    private val interactor: MyVehiclesInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachPellaNix()
    }
}
