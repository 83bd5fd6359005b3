/*
 * Delegates to the interactor to refresh vehicle details and eligibility, adding no logic of its
 * own.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal class InitiateRegistration(
    private val interactor: MyVehiclesInteractor
) {
    suspend operator fun invoke() {
        interactor.refreshVehicleDetailsAndEligibility()
    }
}
