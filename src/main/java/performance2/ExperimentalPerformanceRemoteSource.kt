/*
 * Fetches a driver's experimental performance over HTTP through the injected Ktor client.
 * Responses are decoded with the given Json instance.
 */
package performance2

import app.http.get
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.appendPathSegments
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.prime.data.models.response.ExperimentalPerformanceResponse
import kotlinx.serialization.json.Json

class ExperimentalPerformanceRemoteSource(
    private val client: HttpClient,
    private val json: Json,
) : ExperimentalPerformanceDataSource {

    companion object {}

    /**
     * Appends the fixed path prefix and then the driver UUID as the last segment, so the UUID
     * decides which driver's metrics are requested.
     */
    private fun configureUrl(driverUUID: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            appendPathSegments("partnerplatform", "v1", "primeprogram", "performance_metrics", driverUUID)
        }
    }

    /**
     * Passes both a success serializer and an error serializer to the get helper. The return type
     * allows null, and callers must treat null as having no data.
     */
    override suspend fun getExperimentalPerformanceResponse(driverUUID: String): ExperimentalPerformanceResponse? {
        return client.get(
            json = json,
            responseSerializer = ExperimentalPerformanceResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { configureUrl(driverUUID, this) },
        )
    }
}
