/*
 * Logs a training tap, refreshes the user role, then opens onboarding training via the listener.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.Vehicle

internal suspend fun MyVehiclesInteractor.onTrainingTap(vehicle: Vehicle?) {
    // Both ids stay null when the vehicle is null.
    val vehicleId = vehicle?.category?.vehicleId
    val leadId = vehicle?.lead?.id

    myVehiclesAnalytics.recordTrainingTap(
        vehicleId = vehicleId,
        leadId = leadId
    )

    refreshUserRole()
    dependency.listener.attachOnboardingTraining()
}
