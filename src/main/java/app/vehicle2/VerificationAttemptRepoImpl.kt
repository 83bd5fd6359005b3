/*
 * Posts a verification attempt for a branding audit, sending the request as a JSON body and
 * expecting no response content.
 */
package app.vehicle2

import app.http.post
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.branding.data.models.VerificationAttemptRequest
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json

class VerificationAttemptRepoImpl constructor(
    private val httpClient: HttpClient,
    private val json: Json
) : VerificationAttemptRepo {

    override suspend fun createVerificationAttempt(
        driverId: String,
        auditId: String,
        verificationRequest: VerificationAttemptRequest
    ) {
        // With Empty as the response serializer, a successful call returns nothing, while error
        // bodies are decoded with ErrorResponse.
        httpClient.post( json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
            url {
                // For driver 42 and audit 7 the path is
                // drivers/42/branding_audits/7/verification/v2, with both ids placed in their own
                // path segments.
                path(
                    "drivers",
                    driverId,
                    "branding_audits",
                    auditId,
                    "verification", "v2"
                )
            }
            // The body is serialized with the same Json instance that the client uses for
            // decoding.
            setBody(verificationRequest.httpSerialize(json, VerificationAttemptRequest.serializer()))
        }
    }
}
