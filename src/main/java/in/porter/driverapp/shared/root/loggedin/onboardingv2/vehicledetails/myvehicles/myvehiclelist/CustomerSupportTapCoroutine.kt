/*
 * Handles a customer-support tap by logging the owner id, every listed vehicle's category id and
 * the registration fee mode, then opening support tagged with this screen's label.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class CustomerSupportTapCoroutine(
    private val interactor: MyVehiclesInteractor
) {
    suspend fun invoke() {
        val currState = interactor.currState
        val owner = currState.ownerAndVehiclesDetail.owner
        // There is one id per vehicle, in list order, and ids repeat when vehicles share a
        // category.
        val vehicleCategoryIds = currState.ownerAndVehiclesDetail.vehicles.map { it.category.vehicleId }

        val scrLabel = "my_vehicles_screen"
        interactor.myVehiclesAnalytics.recordCustomerSupportTap(
            vehicleCategoryIds = vehicleCategoryIds,
            ownerId = owner.id,
            registrationFeeMode = interactor.currState.registrationFeeMode
        )
        // The support connection starts only after the analytics call returns.
        interactor.customerSupport.connect(scrLabel, interactor.coroutineContext)
    }
}
