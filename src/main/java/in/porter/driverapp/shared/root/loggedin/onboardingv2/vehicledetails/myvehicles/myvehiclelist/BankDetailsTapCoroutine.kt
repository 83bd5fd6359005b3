/*
 * Handles a tap on bank details by recording it for analytics, then passing control to the clicks
 * handler.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

class BankDetailsTapCoroutine(
    private val interactor: MyVehiclesInteractor,
    private val handler: MyVehiclesInteractor.BankDetailsClicksHandler
) {
    suspend fun invoke() {
        // This runs before the handler, so the tap is logged even if handling throws.
        interactor.myVehiclesAnalytics.recordBankDetailsTap()
        handler.onBankDetailsClick()
    }
}
