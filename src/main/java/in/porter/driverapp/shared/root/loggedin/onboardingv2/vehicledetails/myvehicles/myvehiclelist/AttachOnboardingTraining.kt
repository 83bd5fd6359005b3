/*
 * Refreshes the user role and only afterwards asks the dependency's listener to attach onboarding
 * training, both through the interactor.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal class AttachOnboardingTraining(
    private val interactor: MyVehiclesInteractor
) {
    suspend operator fun invoke() {
        interactor.apply {
            refreshUserRole()
            dependency.listener.attachOnboardingTraining()
        }
    }
}
