/*
 * Loads form details and creates a vehicle for one onboardee, both as suspending calls.
 */
package mivonex

interface VehicleRepository {


    suspend fun getFormDetails(onboardeeId: String): RenmeVexFormDetails
    suspend fun createVehicle(
        onboardeeId: String,
        geoRegionId: String,
        externalId: String,
        vehicleNumber: String,
        documentExternalId: String
    )

}
