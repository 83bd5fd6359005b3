/*
 * Sends a driver's labour setting to the server as an HTTP PUT with a JSON body and decodes the
 * reply into a LabourVASConfig.
 */
package app.labour.vas

import app.http.put
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.LabourVASConfig
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.labour.data.model.LabourVASConfigApiRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json
import zallavik.httpSerializeV3

class LabourVasApiImpl(
    private val httpClient: HttpClient,
    private val json: Json
) : LabourVasApi {
    override suspend fun updateProvidingLabour(
        request: LabourVASConfigApiRequest,
        driverId: String?
    ) =
        when (driverId) {
            // A null driver id fails at once with a RuntimeException, so no request is sent.
            null -> {
                throw RuntimeException("Driver Id not found")
            }
            else -> {
                // The put helper is given the success and error serializers, so it decodes the
                // reply body into the matching type.
                httpClient.put(
                    json = json,
                    responseSerializer = LabourVASConfig.serializer(),
                    errorSerializer = ErrorResponse.serializer()
                ) {
                    url {
                        // Builds the path from three segments, so a driver id of "42" gives
                        // drivers/42/labour_status.
                        path("drivers", driverId, "labour_status")
                    }
                    // The request is serialized with the shared Json instance before being set as
                    // the body.
                    setBody(
                        request.httpSerializeV3(json, LabourVASConfigApiRequest.serializer())
                    )
                }
            }
        }
}
