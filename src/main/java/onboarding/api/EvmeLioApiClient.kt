/*
 * Implements EvmeLioApi over a Ktor HttpClient with a GET for a document type's details and a POST
 * that records a document for an onboardee. Both calls go through the app's get and post helpers,
 * passing a response serializer, an ErrorResponse serializer and the shared Json instance. The
 * file-wide InternalAPI opt-in covers the direct body and bodyType writes in the POST.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package onboarding.api

import app.http.get
import app.http.post
import io.ktor.client.utils.EmptyContent as EmptyBody
import io.ktor.http.content.OutgoingContent
import io.ktor.client.HttpClient
import io.ktor.util.reflect.typeInfo
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.RecordDocumentRequest
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.UploadEvmeLioRequestV2
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioAm
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response.EvmeLioDetailsResponseAm
import kotlin.reflect.typeOf
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json
import io.ktor.http.appendPathSegments

internal class EvmeLioApiClient(
    private val client: HttpClient,
    private val json: Json,
) : EvmeLioApi {

    override suspend fun getDocumentImageDetails(
        documentId: String
    ): EvmeLioDetailsResponseAm {
        return client.get(
            responseSerializer = EvmeLioDetailsResponseAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json,
        ) {
            url {
                // Path segments supply_docs/document_types/{documentId} are appended to the
                // request URL; documentId goes in as its own segment, so Ktor encodes it rather
                // than treating slashes in it as separators.
                appendPathSegments("supply_docs", "document_types", documentId)
            }
        }
    }

    override suspend fun recordDocumentV2(
        onboardeeId: String,
        documentId: String,
        vehicleId: String?,
        recordDocumentRequest: RecordDocumentRequest,
    ): EvmeLioAm {
        return client.post(
            responseSerializer = EvmeLioAm.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json,
        ) {
            url {
                appendPathSegments("onboarding", "v2", "record_document")
            }
            // onboardeeId is sent as onboardingId and documentId as documentTypeId; vehicleId may
            // be null and is passed through as given, then the whole request is serialized with
            // the shared Json.
            val content = (UploadEvmeLioRequestV2(
                    documentTypeId = documentId,
                    onboardingId = onboardeeId,
                    vehicleId = vehicleId,
                    recordDocumentRequest = recordDocumentRequest
                )).httpSerializeV3(json, UploadEvmeLioRequestV2.serializer())
            // Nothing serialized: send an empty body typed as outgoing content
            if (content == null) {
                body = EmptyBody
                bodyType = typeInfo<OutgoingContent>()
            } else {
                body = content
                bodyType = null
            }
        }
    }
}
