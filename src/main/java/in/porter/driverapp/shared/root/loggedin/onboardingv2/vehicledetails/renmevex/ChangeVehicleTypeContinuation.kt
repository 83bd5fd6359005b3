/*
 * Records a vehicle-type tap in analytics, then clears the selected vehicle type through the
 * reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

internal class ChangeVehicleTypeContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordVehicleTypeTap()
        interactor.reducer.deselectVehicleType()
    }
}
