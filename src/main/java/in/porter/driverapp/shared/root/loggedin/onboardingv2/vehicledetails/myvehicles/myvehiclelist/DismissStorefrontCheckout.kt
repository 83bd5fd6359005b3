/*
 * Closes the storefront checkout container through the interactor's router, and invoking it does
 * nothing else.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal class DismissStorefrontCheckout(
    private val interactor: MyVehiclesInteractor
) {
    suspend operator fun invoke() {
        interactor.router.detachStorefrontCheckoutContainer()
    }
}
