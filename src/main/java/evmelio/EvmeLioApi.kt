/*
 * Suspending calls that fetch image details for a document id and record a document for an
 * onboardee from a RecordDocumentRequest; the reupload variant also takes a vehicle id, and both
 * record calls return EvmeLio.
 */
package evmelio

import app.elridor.instructions.EvmeLio
import app.elridor.instructions.EvmeLioImageDetails
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest

interface EvmeLioApi {
    suspend fun getDocumentImageDetails(documentId: String): EvmeLioImageDetails

    suspend fun recordDocumentV2(
        onboardeeId: String,
        documentId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): EvmeLio

    suspend fun recordReuploadedDocumentV2(
        onboardeeId: String,
        documentId: String,
        vehicleId: String,
        recordDocumentRequest: RecordDocumentRequest
    ): EvmeLio
}
