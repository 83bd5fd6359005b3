/*
 * Sends the helper-status update through the client's put helper. It requires a non-null driver id
 * and sets the path to drivers, id, helper_status. The request body is serialized with the shared
 * Json, the response is decoded as ActAsHelperConfigV2, and errors are decoded as ErrorResponse.
 */
package garnovel

import io.ktor.client.HttpClient
import app.http.put
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder as UrlBuilder
import io.ktor.http.path
import kotlinx.serialization.json.Json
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

        // A null id throws a RuntimeException before any request is built.
        val id = driverId ?: run {
            throw RuntimeException("Driver Id not found")
        }

        return httpClient
            .put(
                json = json,
                responseSerializer = ActAsHelperConfigV2.serializer(),
                errorSerializer = ErrorResponse.serializer()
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

        // The same Json instance serializes the body and decodes the response, so both use one
        // configuration.
        setBody(request.httpSerializeV3(json, ActAsHelperApiRequest.serializer()))
    }

    private fun UrlBuilder.appendDriverPath(driverId: String) {
        // For id 42 the path segments become drivers, 42, helper_status.
        path("drivers", driverId, "helper_status")
    }
}
