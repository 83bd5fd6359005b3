/*
 * Implements DriverCreationApi by passing each create request to ZalvaTixApi as is, then
 * converting the returned documentsList, one element at a time, into EvmeLio values with
 * toEvmeLioToDM. Both methods return the converted list in response order and keep no state
 * between calls.
 */
package app.driver.repo

import app.zalvatix.ZalvaTixApi
import app.elridor.instructions.EvmeLio
import app.elridor.instructions.S3Location
import app.onboarding.mapping.toEvmeLioToDM
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import onboarding.api2.DriverCreationApi

/**
 * Adapts ZalvaTixApi responses to domain EvmeLio lists without adding logic of
 * its own.
 */
internal class CreateDriverRepoImpl(private val service: ZalvaTixApi): DriverCreationApi {

    override suspend fun createDriver(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        documentImageMap: Map<String, S3Location>
    ): List<EvmeLio> {
        // The !! makes a null service response throw a NullPointerException instead of yielding an
        // empty list, so callers see an error rather than zero documents.
        return service.createDriver(name, mobile, isOwnerDriving, vehicleId, onboardeeId, documentId, documentImageMap)!!.documentsList.map {docs -> docs.toEvmeLioToDM() }
    }

    /**
     * Unlike createDriver, this sends deviceId, adId and a RecordDocumentRequest in place of
     * documentImageMap; a null response throws the same way.
     */
    override suspend fun createDriverV2(
        name: String,
        mobile: String,
        isOwnerDriving: Boolean,
        vehicleId: String,
        onboardeeId: String,
        documentId: String,
        deviceId: String,
        adId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): List<EvmeLio> {
        return service.createDriverV2(name, mobile, isOwnerDriving, vehicleId, onboardeeId, documentId, deviceId, adId, recordDocumentRequest)!!.documentsList.map { docs ->
            docs.toEvmeLioToDM()
        }
    }
}
