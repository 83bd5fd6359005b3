/*
 * Logs that the pay-fees CTA was shown and, when fees are enabled, also logs a nudge event.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.Vehicle

internal suspend fun MyVehiclesInteractor.payFeesCtaShownAction(isPayFeesEnabled: Boolean) {
    myVehiclesAnalytics.onPayFeesCTAShown(isPayFeesEnabled)
    val allVehicles = currState.ownerAndVehiclesDetail.vehicles
    // Keeps only Inactive vehicles; if none match, the nudge still gets logged with an empty list.
    val inActiveVehicles = allVehicles.filter { it.status is Vehicle.VehicleStatus.Inactive }
    if (isPayFeesEnabled) {
        myVehiclesAnalytics.logPayFeesEnabledNudge(vehicles = inActiveVehicles)
    }
}
