/*
 * Handles a payment platform result in a fixed order: it closes the container, reloads
 * eligibility, runs success handling only on success, and then refreshes vehicle details.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import `in`.porter.driverapp.shared.root.payment_platform.entities.PaymentStatus

internal class PaymentPlatformResultHandler(
    private val interactor: MyVehiclesInteractor,
    private val status: PaymentStatus
) {
    suspend operator fun invoke() {
        interactor.router.detachPaymentPlatformContainer()

        interactor.loadVehicleEligibility()

        if (status is PaymentStatus.Succeeded) {
            interactor.onRegFeePaymentSuccess()
        }

        // This refresh runs for every status, including failures, with 3000L as its argument.
        interactor.refreshMyVehiclesDetails(3000L)
    }
}
