/*
 * Implements DrabeLorDataSource with a single GET request on the injected Ktor HttpClient. The
 * request path is built from a version segment and the driver UUID. The body is decoded with the
 * injected Json. No state is kept beyond the client and the Json.
 */
package app.drabelor

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.DrabeLorResponse
import app.http.get
import io.ktor.client.HttpClient
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.Json

class DrabeLorRemoteSource(
    private val client: HttpClient,
    private val json: Json
) : DrabeLorDataSource {

    override suspend fun getDrabeLorResponse(driverUUID: String, isV1Old: Boolean): DrabeLorResponse {
        // Success bodies decode with DrabeLorResponse's serializer, error bodies with
        // ErrorResponse's.
        return client.get(
            json = json,
            responseSerializer = DrabeLorResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        ) {
            // isV1Old true selects the "v1" segment and false selects "v2".
            val version = if (isV1Old) "v1" else "v2"
            url {
                // Segments go after the request's existing path, so driverUUID "abc" with isV1Old
                // false yields partnerplatform/v2/primeprogram/details/abc.
                appendPathSegments(
                    "partnerplatform",
                    version,
                    "primeprogram",
                    "details",
                    driverUUID
                )
            }
        }
    }

    companion object
}
