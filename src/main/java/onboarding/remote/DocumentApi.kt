package onboarding.remote

import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.RecordDocRequestV3

/**
 * The document calls of DocumentRepositoryImpl: the verification status of a lead's documents, and
 * recording an uploaded document. Both answer with the lead's document verification; the owner's id
 * and token authorize them.
 */
internal interface DocumentApi {
    suspend fun getDocuments(
        leadType: String,
        leadId: String,
        driverId: String,
        authorizationHeaderDriverApp: String
    ): DocumentVerificationDataModel

    suspend fun captureDocumentsV3(
        driverId: String,
        authorizationHeaderDriverApp: String,
        documentData: RecordDocRequestV3
    ): DocumentVerificationDataModel
}
