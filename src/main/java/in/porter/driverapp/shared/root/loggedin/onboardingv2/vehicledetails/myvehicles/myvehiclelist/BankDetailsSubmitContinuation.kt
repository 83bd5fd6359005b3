/*
 * Closes the bank details container once the details are submitted.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.onBankDetailsSubmitted() {
    router.detachUpdateBankDetailsContainer()
}
