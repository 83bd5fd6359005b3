package onboarding.remote

import app.http.get
import app.http.post
import encounter.json
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.DocumentVerificationDataModel
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.RecordDocRequestV3
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.path
import zallavik.httpSerializeV3

/**
 * DocumentApi over the OMS client, in the form of the training calls (the lead's resource under its
 * pluralised type, the owner's credentials as headers) and of the v2 record_document call. No file
 * names the server paths.
 */
internal class DocumentApi2(private val httpClient: HttpClient) : DocumentApi {

    override suspend fun getDocuments(
        leadType: String,
        leadId: String,
        driverId: String,
        authorizationHeaderDriverApp: String
    ): DocumentVerificationDataModel = httpClient.get(
        json = json,
        responseSerializer = DocumentVerificationDataModel.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url {
            path("${leadType}s", leadId, "documents.json")
        }
        header("owner-uuid", driverId)
        header("owner-token", authorizationHeaderDriverApp)
    }

    override suspend fun captureDocumentsV3(
        driverId: String,
        authorizationHeaderDriverApp: String,
        documentData: RecordDocRequestV3
    ): DocumentVerificationDataModel = httpClient.post(
        json = json,
        responseSerializer = DocumentVerificationDataModel.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url {
            path("onboarding", "v3", "record_document")
        }
        header("owner-uuid", driverId)
        header("owner-token", authorizationHeaderDriverApp)
        setBody(documentData.httpSerializeV3(json, RecordDocRequestV3.serializer()))
    }
}
