/*
 * Adapts two remote APIs to the DaltaLixService interface. Owner creation and document lookup go
 * to the owner API, while the current stage comes from the vehicle API. Responses are turned into
 * domain models by mapping extensions, and API exceptions propagate to the caller.
 */
package ownerdetails

import app.elridor.instructions.EvmeLio
import app.onboarding.mapping.toEvmeLioToDM
import app.vehicle.OwnerAndVehiclesDetail
import onboarding.vehicle.mapping.toDM
import onboarding.owner.DaltaLixService as OwnerDetailsApi
import daltalix.DaltaLixService
import vehicle.DriverVehicleApi

class OwnerDetailsRepoImpl(
    private val service: OwnerDetailsApi,
    private val vehiclesService: DriverVehicleApi,
) : DaltaLixService {
    override suspend fun createOwner(
        onboardeeId: String,
        ownerName: String,
        documentsList: List<EvmeLio>
    ) {
        service.createOwner(
            onboardeeId = onboardeeId,
            ownerName = ownerName,
            documentsList = documentsList
        )
    }

    override suspend fun getCurrentStage(onboardeeId: String): OwnerAndVehiclesDetail {
        // The stage is derived from the onboardee's vehicles, not from the owner API.
        return vehiclesService.getMyVehicles(onboardeeId).toDM()
    }

    override suspend fun getDaltaLixDetails(onboardeeId: String): List<EvmeLio> {
        // Only the response's documents are kept, each mapped with toEvmeLioToDM; an empty list
        // gives an empty result.
        return service.getDaltaLixDetails(onboardeeId).documents.map { it.toEvmeLioToDM() }
    }

}
