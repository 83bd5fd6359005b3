/*
 * Sends the online service's three POST calls over Ktor. Each public suspend function passes the
 * shared post helper the common json instance, a response serializer, ErrorResponse for errors and
 * a builder lambda. A private setter then fills in the builder's URL and body. Going online and
 * the call-record timestamp use httpClient, while consent recording uses gatewayHttpClient. All
 * three setters apply the same body rule to the httpSerializeV3 result, and the file-level opt-in
 * covers Ktor internal API used when setting body and bodyType directly.
 */
@file:OptIn(io.ktor.util.InternalAPI::class)

package drivers.api

import app.http.post
import app.online.api.OnlineService
import encounter.json
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.http.path
import io.ktor.util.reflect.typeInfo
import zallavik.httpSerializeV3
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.eldeLix.data.apimodels.RecordConsentRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineRequest
import `in`.porter.driverapp.shared.root.loggedin.home.go_online_card.data.apimodels.GoOnlineResponse
import `in`.porter.kmputils.commons.Empty

/**
 * Each endpoint below is bound to one of the two clients, so swapping them changes which client's
 * settings a request uses.
 */
class DriverApiClient(
    private val httpClient: HttpClient,
    private val gatewayHttpClient: HttpClient,
) : OnlineService {

    /**
     * The result is decoded as GoOnlineResponse, and the ErrorResponse serializer is passed for
     * error bodies.
     */
    override suspend fun goOnline(
        request: GoOnlineRequest,
    ): GoOnlineResponse = httpClient.post(
        json = json,
        responseSerializer = GoOnlineResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        // The lambda runs with the request builder as receiver, so this is handed on to fill in
        // the URL and body.
        setGoOnlineRequest(
            request = request,
            builder = this
        )
    }

    private fun setGoOnlineRequest(
        request: GoOnlineRequest,
        builder: HttpRequestBuilder,
    ) {
        // Sets the path segments drivers and go_online.json; nothing here sets the host.
        builder.url {
            path("drivers", "go_online.json")
        }
        // Serializes the request with json; the result may be null, and that decides the branch
        // below.
        request.httpSerializeV3(
            json = json,
            strategy = GoOnlineRequest.serializer()
        )
            .also { content ->
                if (content == null) {
                    // With no serialized content, the body is NullBody and bodyType names
                    // OutgoingContent.
                    builder.apply {
                        body = NullBody
                        bodyType = typeInfo<OutgoingContent>()
                    }
                } else {
                    // Otherwise the serialized content becomes the body and bodyType is cleared.
                    builder.apply {
                        body = content
                        bodyType = null
                    }
                }
            }
    }

    /**
     * The reply is decoded as Empty and dropped, so success returns Unit.
     */
    override suspend fun recordConsent(
        request: RecordConsentRequest,
    ) {
        gatewayHttpClient.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            setRecordConsentRequest(
                request = request,
                builder = this
            )
        }
    }

    /**
     * Uses the same body rule as setGoOnlineRequest, under the onboarding record_consent_for_docs
     * path.
     */
    private fun setRecordConsentRequest(
        request: RecordConsentRequest,
        builder: HttpRequestBuilder,
    ) {
        builder.url {
            path("onboarding", "record_consent_for_docs")
        }
        request.httpSerializeV3(
            json = json,
            strategy = RecordConsentRequest.serializer()
        )
            .also { content ->
                if (content == null) {
                    builder.apply {
                        body = NullBody
                        bodyType = typeInfo<OutgoingContent>()
                    }
                } else {
                    builder.apply {
                        body = content
                        bodyType = null
                    }
                }
            }
    }

    companion object {
        /**
         * A full path string passed to builder.url, unlike the segment-based paths of the other
         * two calls.
         */
        private const val CALL_RECORD_PERMISSION_URL =
            "/drivers/call_record_permission_timestamp.json"
    }

    /**
     * Takes no arguments, and the request body is built from an Empty instance rather than a
     * timestamp value.
     */
    override suspend fun uploadCallRecordPermissionTs(
    ) {
        httpClient.post(
            json = json,
            responseSerializer = Empty.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            setCallRecordPermissionRequest(
                builder = this
            )
        }
    }

    private fun setCallRecordPermissionRequest(
        builder: HttpRequestBuilder
    ) {
        builder.url(CALL_RECORD_PERMISSION_URL)
        // Serializes an Empty instance so this call follows the same null-or-content body rule as
        // the others.
        Empty()
            .httpSerializeV3(
                json = json,
                strategy = Empty.serializer()
            )
            .also { content ->
                if (content == null) {
                    builder.apply {
                        body = NullBody
                        bodyType = typeInfo<OutgoingContent>()
                    }
                } else {
                    builder.apply {
                        body = content
                        bodyType = null
                    }
                }
            }
    }
}
