/*
 * Closes the create-vehicle screen on dismiss without refreshing vehicles or eligibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class CreateVehicleDismissCoroutine(
    private val interactor: MyVehiclesInteractor
) {
    suspend fun invoke() {
        interactor.router.detachCreateVehicle()
    }
}
