package garnovel

import io.ktor.client.HttpClient
import app.http.put
import app.http.request.HttpRequestBuilder
import app.http.request.setBody
import app.http.url.UrlBuilder
import app.http.url.path
import app.json.Json
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.ActAsHelperConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.lanrivia.data.model.ActAsHelperApiRequest
import zallavik.httpSerializeV3

internal class ActAsHelperApiClient(
    private val httpClient: HttpClient,
    private val json: Json,
) : ActAsHelperApi {

    override suspend fun updateHelperStatus(
        request: ActAsHelperApiRequest,
        driverId: String?
    ): ActAsHelperConfigV2? {

        // A null driverId fails before any request is sent, since the URL path needs it; the
        // RuntimeException propagates to the caller.
        val id = driverId ?: run {
            throw RuntimeException("Driver Id not found")
        }

        // Sends a PUT, decoding success as ActAsHelperConfigV2 and error bodies as ErrorResponse.
        return httpClient
            .put(
                json,
                ActAsHelperConfigV2.serializer(),
                ErrorResponse.serializer()
            ) {
                configureRequest(request, id)
            }
    }

    private fun HttpRequestBuilder.configureRequest(
        request: ActAsHelperApiRequest,
        driverId: String
    ) {
        url {
            appendDriverPath(driverId)
        }

        setBody(httpSerializeV3(request, json, ActAsHelperApiRequest.serializer()))
    }

    private fun UrlBuilder.appendDriverPath(driverId: String) {
        // For driverId "42" this gives the path drivers/42/helper_status.
        path("drivers", driverId, "helper_status")
    }
}
