/*
 * Records a body-type tap in analytics, then clears the selected body type through the reducer.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

internal class ChangeBodyTypeContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordBodyTypeTap()
        interactor.reducer.deselectBodyType()
    }
}
