/*
 * Reacts to each Register Vehicles tap from a flow. It records analytics with the onboardee id and
 * the registration-ready vehicles, then either starts registration or loads eligibility.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.myvehiclelist

import app.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector
import my.vehicles.MyVehiclesState

internal class RegisterVehiclesTapCollector(
    private val interactor: MyVehiclesInteractor,
    private val vehicles: List<Vehicle>,
    private val handler: MyVehiclesInteractor.RegisterVehicleClicksHandler
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        interactor.apply {
            myVehiclesAnalytics.recordRegisterVehiclesTap(
                onboardeeId = dependency.params.onboardeeId,
                registrationReadyVehicles = vehicles
            )
            // Use the cached eligibility when present, otherwise load it first
            val vehicleEligibility = (currState as MyVehiclesState).vehiclesEligibility
            if (vehicleEligibility != null) {
                handler.attachVehicleRegistrationFlow(vehicleEligibility)
            } else {
                // With no eligibility cached, the handler loads it, and registration is not
                // started in this call.
                handler.loadVehiclesEligibility()
            }
        }
    }
}
