/*
 * Closes the bank-details screen through the interactor's router, with no state or analytics
 * change.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class BankDetailsDismissCoroutine(
    private val interactor: MyVehiclesInteractor
) {
    suspend fun invoke() {
        interactor.router.detachBankDetails()
    }
}
