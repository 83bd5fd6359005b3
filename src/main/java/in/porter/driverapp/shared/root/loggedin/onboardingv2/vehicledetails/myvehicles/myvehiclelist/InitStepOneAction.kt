/*
 * The first init step only refreshes the user role.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.initStepOneAction() {
    refreshUserRole()
}
