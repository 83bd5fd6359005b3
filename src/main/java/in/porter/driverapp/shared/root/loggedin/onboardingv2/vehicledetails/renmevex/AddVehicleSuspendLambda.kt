/*
 * Suspending action that creates a vehicle for the onboardee through the repository, taking city,
 * vehicle type and RC number from the interactor's current state.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex

import app.elridor.instructions.EvmeLio.DocumentStatus

class AddVehicleSuspendLambda(
    private val interactor: CreateVehicleInteractor,
    private val status: DocumentStatus,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no city selected, nothing is created and the call simply returns.
        val city = interactor.currState.city ?: return
        val properties =
            interactor.formParser.getExternalId(city, interactor.currState)
                ?: throw IllegalStateException("Vehicle type not provided")
        // The status must be DocumentStatus.Submitted, since any other status makes the cast throw
        // before this call runs.
        interactor.renmeVexRepo.createVehicle(
            onboardeeId = interactor.dependency.params.onboardeeId,
            geoRegionId = city.id,
            externalId = properties,
            vehicleNumber = interactor.currState.rcNumberState.rcNumber,
            documentExternalId = (status as DocumentStatus.Submitted).copyId,
        )
    }
}
