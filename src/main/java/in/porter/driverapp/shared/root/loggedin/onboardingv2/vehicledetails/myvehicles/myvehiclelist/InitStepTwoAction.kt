/*
 * The second init step only loads vehicle eligibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

internal suspend fun MyVehiclesInteractor.initStepTwoAction() {
    loadVehicleEligibility()
}
