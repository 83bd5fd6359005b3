/*
 * Sends a heartbeat to the server. uploadHeartbeat encodes the HeartbeatRequest with the shared
 * Json and uses it as the body of a POST to /drivers/heartbeat.json. It returns whatever the post
 * helper yields, and that result is decoded with the HeartbeatResponse serializer on success and
 * with ErrorResponse on error.
 */
package `in`.porter.driverapp.shared.schedulers.heartbeat

import app.http.post
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import kotlinx.serialization.json.Json

class HeartbeatUploader(
    private val client: HttpClient,
    private val json: Json
) : app.heartbeat.HeartbeatUploader {
    override suspend fun uploadHeartbeat(request: HeartbeatRequest) =
        client.post(json = json, responseSerializer = HeartbeatResponse.serializer(), errorSerializer = ErrorResponse.serializer()) {
            configureRequest(request)
        }

    private fun HttpRequestBuilder.configureRequest(request: HeartbeatRequest) {
        url("/drivers/heartbeat.json")
        setBody(request.httpSerialize(json, HeartbeatRequest.serializer()))
    }

    companion object
}
