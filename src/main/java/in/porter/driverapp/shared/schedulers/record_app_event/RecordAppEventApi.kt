/*
 * Records app events on the server as the EventRecorder implementation. recordAppEvent builds a
 * POST to /drivers/record_app_event.json, and its body is the request encoded with the shared
 * Json. The call expects an Empty body on success and an ErrorResponse body on error.
 */
package `in`.porter.driverapp.shared.schedulers.record_app_event

import app.http.post
import driver.events.EventRecorder
import httpurl.httpSerialize
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json

class RecordAppEventApi(
    private val client: HttpClient,
    private val json: Json
) : EventRecorder {
    override suspend fun recordAppEvent(request: RecordAppEventRequest) {
        // The result of post is discarded, so recordAppEvent returns Unit and its callers never
        // see the decoded response.
        client.post<Empty, ErrorResponse>(json = json, responseSerializer = Empty.serializer(), errorSerializer = ErrorResponse.serializer()) {
            configureRequest(request)
        }
    }

    private fun HttpRequestBuilder.configureRequest(request: RecordAppEventRequest) {
        url {
            path("/drivers/record_app_event.json")
        }
        setBody(request.httpSerialize(json, RecordAppEventRequest.serializer()))
    }

    companion object
}
