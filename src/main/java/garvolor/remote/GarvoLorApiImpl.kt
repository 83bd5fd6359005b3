/*
 * Fetches earnings with a GET to driver/earning_report. It passes the request's dates and type as
 * query parameters and decodes replies with the GarvoLorResponse and ErrorResponse serializers
 * through JsonHolder.json.
 */
package garvolor.remote

import app.http.get
import encounter.JsonHolder
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorRequest
import `in`.porter.driverapp.shared.root.loggedin.garvolor.container.data.model.GarvoLorResponse

class GarvoLorApiImpl(
    private val httpClient: HttpClient,
) : GarvoLorApi {
    override suspend fun fetchEarnings(request: GarvoLorRequest) = httpClient.get(
        responseSerializer = GarvoLorResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
        json = JsonHolder.json,
    ) {
        // The builder lambda sets the URL and query only through configureRequest.
        configureRequest(request)
    }

    // region private helpers

    private fun HttpRequestBuilder.configureRequest(request: GarvoLorRequest) {
        url {
            path("driver/earning_report")
        }

        // Ktor's parameter appends each value as text and skips nulls, so a null field leaves its
        // key out.
        parameter("start_date", request.startDate)
        parameter("end_date", request.endDate)
        parameter("type", request.type)
    }
    // endregion
}
