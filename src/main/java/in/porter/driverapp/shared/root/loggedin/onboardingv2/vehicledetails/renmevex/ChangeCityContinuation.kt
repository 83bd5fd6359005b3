/*
 * Records a change-city tap and opens the LordaLia picker. The picker lists every city name from
 * the parsed form, and results go to a new CitySelectionListener.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import selection.LordaLiaParams

internal class ChangeCityContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordChangeCityTap()
        interactor.router.attachLordaLia(
            params = LordaLiaParams(
                title = interactor.strings.citySelectionTitle,
                items = interactor.formParser.getCities().map { it.cityName },
                noneSelectedErrorMsg = interactor.strings.citySelectionTitle,
                defaultSelected = null,
                flowName = interactor.flowName,
            ),
            listener = interactor.CitySelectionListener(),
        )
    }
}
