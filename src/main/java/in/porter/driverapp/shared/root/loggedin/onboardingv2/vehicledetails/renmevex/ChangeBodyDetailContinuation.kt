/*
 * Records a body-detail tap and opens the LordaLia picker. The picker lists the body details the
 * form offers for the current city and vehicle type.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import selection.LordaLiaParams

internal class ChangeBodyDetailContinuation(private val interactor: CreateVehicleInteractor) {

    suspend operator fun invoke() {
        interactor.createVehicleAnalytics.recordBodyDetailTap()
        val currentState = interactor.currState
        // The options are looked up by the city and vehicle type currently in state.
        val bodyDetails = interactor.formParser.getBodyDetails(currentState.city, currentState.vehicleType)
        interactor.router.attachLordaLia(
            params = LordaLiaParams(
                title = interactor.strings.bodyDetailsSelection,
                items = bodyDetails.map { it.name },
                noneSelectedErrorMsg = interactor.strings.bodyDetailsSelection,
                defaultSelected = currentState.bodyDetail?.name,
                flowName = interactor.flowName,
            ),
            listener = interactor.BodyDetailLordaLiaListener(bodyDetails),
        )
    }
}
