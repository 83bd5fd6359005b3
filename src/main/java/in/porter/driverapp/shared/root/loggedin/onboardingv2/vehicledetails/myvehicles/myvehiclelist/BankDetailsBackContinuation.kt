/*
 * Closes the bank details container when the user backs out.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.onBankDetailsBack() {
    router.detachUpdateBankDetailsContainer()
}
