/*
 * Implements FireStoreChannelInfoApi by POSTing a FireStoreChannelInfoRequest to
 * location/channel_info via the app.http.post helper and returning the decoded
 * FireStoreChannelInfoResponse. getFireStoreChannelInfo picks the serializers. channelInfoPost
 * runs inside the request builder and sets the URL path and then the body. httpSerializeV3 encodes
 * that body with the same Json instance used for the reply.
 */
package tripapi

import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.FireStoreChannelInfoResponse
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json
import app.trips.api.FireStoreChannelInfoApi

class FireStoreChannelInfoApiImpl(
    private val httpClient: HttpClient,
    private val json: Json
): FireStoreChannelInfoApi {
    override suspend fun getFireStoreChannelInfo(fireStoreChannelInfoRequest: FireStoreChannelInfoRequest):
            FireStoreChannelInfoResponse {
        // ErrorResponse.serializer() is passed alongside the response serializer, as in
        // AcceptTripApi.
        return httpClient.post(
            json = json,
            responseSerializer = FireStoreChannelInfoResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                channelInfoPost(fireStoreChannelInfoRequest)
            }
        )
    }

    private fun HttpRequestBuilder.channelInfoPost(fireStoreChannelInfoRequest: FireStoreChannelInfoRequest) {
        url {
            channel_info()
        }
        setBody(
            fireStoreChannelInfoRequest.httpSerializeV3(json, FireStoreChannelInfoRequest.serializer())
        )
    }

    /**
     * Ktor's path replaces existing segments, so the request targets exactly these two.
     */
    private fun URLBuilder.channel_info() {
        path("location", "channel_info")
    }
}
