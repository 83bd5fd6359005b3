/*
 * Implements VehicleRepository on top of RenmeVexApi. createVehicle packs its arguments into a
 * CreateVehicleRequest, and getFormDetails fetches the form response and hands it to
 * RenmeVexFormMapper. Neither method catches anything, so exceptions from the service or the
 * mapper reach the caller.
 */
package app.renmevex

import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.CreateVehicleRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.DocumentAM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.data.RenmeVexApi
import mivonex.RenmeVexFormDetails
import mivonex.VehicleRepository

class RenmeVexRepositoryImpl(private val service: RenmeVexApi, private val mapper: RenmeVexFormMapper) :
    VehicleRepository {
    override suspend fun createVehicle(
        onboardeeId: String,
        geoRegionId: String,
        externalId: String,
        vehicleNumber: String,
        documentExternalId: String
    ) {
        // onboardeeId is sent as onboardeeExternalId, and the single document external id becomes
        // the only entry in the documents list.
        service.createVehicle(
            CreateVehicleRequest(
                onboardeeExternalId = onboardeeId,
                geoRegionId = geoRegionId,
                externalId = externalId,
                vehicleNumber = vehicleNumber,
                documents = listOf(DocumentAM(documentExternalId))
            )
        )
    }

    override suspend fun getFormDetails(onboardeeId: String): RenmeVexFormDetails {
        return mapper.mapRenmeVexFormResponse(
            service.getVehicleFormDetails(onboardeeId)
        )
    }
}
