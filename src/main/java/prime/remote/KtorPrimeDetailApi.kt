/*
 * Fetches prime program details for one driver over Ktor, implementing PrimeDetailApi.
 * fetchDrabeLor calls the project's HttpClient.get helper with serializers for both the success
 * and the error bodies. configureRequest, kept in the companion, sets the URL path from the driver
 * UUID.
 */
package prime.remote

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.prime.rennonia.data.models.PrimeDetailV2Response
import io.ktor.client.HttpClient
import app.http.get
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.appendPathSegments
import kotlinx.serialization.json.Json

class KtorPrimeDetailApi(
    private val httpClient: HttpClient,
    private val json: Json,
) : PrimeDetailApi {

    /**
     * The request builder lambda runs with HttpRequestBuilder as this, which is handed on to
     * configureRequest.
     */
    override suspend fun fetchDrabeLor(driverUUID: String): PrimeDetailV2Response {
        return httpClient.get(
            responseSerializer = PrimeDetailV2Response.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            json = json,
            requestBuilder = { configureRequest(driverUUID, this) },
        )
    }

    companion object {
        private fun configureRequest(
            driverUUID: String,
            requestBuilder: HttpRequestBuilder,
        ) {
            // Appends after whatever path the URL already has; for uuid d1 the path ends
            // partnerplatform/v2/primeprogram/details/d1.
            requestBuilder.url {
                appendPathSegments(
                    "partnerplatform",
                    "v2",
                    "primeprogram",
                    "details",
                    driverUUID,
                )
            }
        }
    }
}
