/*
 * Declares the suspending calls that create a driver for an onboardee and a vehicle, each
 * returning a list of EvmeLio.
 */
package onboarding.api2

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.S3Location
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest

interface DriverCreationApi {

    suspend fun createDriver(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        documentImageMap: Map<String, S3Location>,
    ): List<EvmeLio>

    /**
     * Differs from createDriver by taking deviceId, adId and a RecordDocumentRequest in place of
     * the document image map.
     */
    suspend fun createDriverV2(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        deviceId: String,
        adId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): List<EvmeLio>
}
