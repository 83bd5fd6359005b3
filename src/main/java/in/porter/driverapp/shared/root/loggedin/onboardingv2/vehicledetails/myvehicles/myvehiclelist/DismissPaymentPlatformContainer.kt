/*
 * When invoked, asks the interactor's router to detach the payment platform container and does
 * nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal class DismissPaymentPlatformContainer(
    private val interactor: MyVehiclesInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachPaymentPlatformContainer()
    }
}
