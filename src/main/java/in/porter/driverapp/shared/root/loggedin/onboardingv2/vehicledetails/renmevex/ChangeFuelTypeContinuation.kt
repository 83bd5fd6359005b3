/*
 * Records a fuel-type tap and opens the LordaLia picker. The options are filtered by the city,
 * vehicle type, body detail and body type currently in state.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import selection.LordaLiaParams

internal class ChangeFuelTypeContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordFuelTypeTap()
        val currentState = interactor.currState
        val fuelTypes = interactor.formParser.getFuelType(
            city = currentState.city,
            vehicleType = currentState.vehicleType,
            bodyDetail = currentState.bodyDetail,
            bodyType = currentState.bodyType,
        )
        interactor.router.attachLordaLia(
            params = LordaLiaParams(
                title = interactor.strings.fuelTypeSelection,
                items = fuelTypes.map { it.name },
                noneSelectedErrorMsg = interactor.strings.fuelTypeSelection,
                defaultSelected = currentState.fuelType?.name,
                flowName = interactor.flowName,
            ),
            listener = interactor.FuelTypeSelectionListener(fuelTypes),
        )
    }
}
