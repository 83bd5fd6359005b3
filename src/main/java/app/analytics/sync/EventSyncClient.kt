/*
 * Sends batches of already-compressed analytics events by HTTP POST to one of two configured
 * paths, chosen by whether the events are authenticated. Both sync methods go through one private
 * helper. The helper builds the request on the shared client, sets Accept-Encoding to the gzip
 * content type and sends request.compressedEvents unchanged as the body.
 */
package app.analytics.sync

import app.events.config.EventConfig
import app.http.HttpClientProvider
import app.http.post
import eventsync.EventSyncRequest
import `in`.porter.kmputils.analytics.analyticsclients.realtimeevent.data.SimpleErrorResponse
import `in`.porter.kmputils.commons.Empty
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.path
import kotlinx.serialization.json.Json
import sync.EventSyncApi

class EventSyncClient(
    private val json: Json,
    private val httpClient: HttpClientProvider,
    private val config: EventConfig,
) : EventSyncApi {
    private suspend fun postEvents(
        request: EventSyncRequest,
        path: String,
    ) {
        httpClient.get().post<Empty, SimpleErrorResponse>(json, requestBuilder = {
            url {
                path(path)
            }
            header(HttpHeaders.AcceptEncoding, ContentType.Application.GZip)
            if (config.moveToKafka){
                // This header is added only when config.moveToKafka is true; otherwise it is left
                // out entirely rather than sent as false.
                header("enable-kafka", true)
            }
            setBody(request.compressedEvents)
        })
    }

    override suspend fun syncAuthEvents(request: EventSyncRequest) {
        postEvents(request, config.authEventsApiPath)
    }

    override suspend fun syncUnAuthEvents(request: EventSyncRequest) {
        postEvents(request, config.unAuthEventsApiPath)
    }
}
