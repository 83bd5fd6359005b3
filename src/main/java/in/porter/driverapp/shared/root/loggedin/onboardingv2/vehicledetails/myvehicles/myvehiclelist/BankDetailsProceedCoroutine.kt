/*
 * Moves from the bank-details screen to the update-bank-details container, carrying over the
 * params that the bank-details listener holds.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class BankDetailsProceedCoroutine(
    private val interactor: MyVehiclesInteractor,
    private val handler: MyVehiclesInteractor.BankDetailsListenerImpl
) {
    suspend fun invoke() {
        // Detaching comes first, so the old screen is gone before the container is attached.
        interactor.router.detachBankDetails()
        // A new listener bound to this interactor is created on each call.
        interactor.router.attachUpdateBankDetailsContainer(
            params = handler.updateBankDetailsContainerParams,
            listener = interactor.UpdateBankDetailsListenerImpl()
        )
    }
}
