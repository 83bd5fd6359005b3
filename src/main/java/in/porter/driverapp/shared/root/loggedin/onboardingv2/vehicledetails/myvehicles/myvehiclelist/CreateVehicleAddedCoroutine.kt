/*
 * After a vehicle is created, closes that screen, refreshes vehicle data and eligibility, then
 * lets the handler decide whether to open driver creation.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class CreateVehicleAddedCoroutine(
    private val interactor: MyVehiclesInteractor,
    private val handler: MyVehiclesInteractor.CreateVehicleListenerImpl
) {
    suspend fun invoke() {
        interactor.router.detachCreateVehicle()
        // This is read before the refresh runs, so it describes the vehicle list as it stood
        // before that call; for a first vehicle it is true.
        val noVehiclesExistInDriver = interactor.currState.ownerAndVehiclesDetail.vehicles.isEmpty()
        interactor.refreshVehicleDetailsAndEligibility()
        handler.maybeAttachCreateDriver(noVehiclesExistInDriver)
    }
}
