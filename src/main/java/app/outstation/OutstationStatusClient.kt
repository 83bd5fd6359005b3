/*
 * Sends an outstation status update as a PUT request on a Ktor HttpClient. A missing driver id
 * stops the call before any request goes out. Otherwise the request is serialized with the
 * injected Json into the body, and the reply is decoded as OutstationOrderConfigV2. ErrorResponse
 * is the serializer given for error bodies.
 */
package app.outstation

import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.entities.appconfig.OutstationOrderConfigV2
import `in`.porter.driverapp.shared.root.loggedin.home.talvevan.outstationorders.data.model.OutstationOrderApiRequest
import app.http.put
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json

class OutstationStatusClient(
    private val httpClient: HttpClient,
    private val json: Json,
) : OutstationStatusApi {
    override suspend fun updateOutstationStatus(
        request: OutstationOrderApiRequest,
        driverId: String?
    ): OutstationOrderConfigV2 {
        // A null id throws a RuntimeException here, so no request is sent without a driver in the
        // path.
        val driverId = driverId ?: throw RuntimeException("Driver Id not found")
        // The same Json instance serializes the body and is passed to put for decoding, which
        // keeps request and response formats consistent.
        return httpClient.put(
            requestBuilder = {
                // drivers/{driverId}/outstation_status
                url {
                    path("drivers", driverId, "outstation_status")
                }

                setBody(
                    request.httpSerializeV3(this@OutstationStatusClient.json, OutstationOrderApiRequest.serializer())
                )
            },
            json = json,
            responseSerializer = OutstationOrderConfigV2.serializer(),
            errorSerializer = ErrorResponse.serializer(),
        )
    }
}
