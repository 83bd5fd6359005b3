/*
 * Implements AcceptOrderApi by sending an AcceptOrderRequest as a POST to orders/accept_trip
 * through the app.http.post helper. acceptTrip supplies the JSON instance and the serializers, and
 * the builder lambda sets the path and the body. The same Json instance encodes the request and
 * decodes the reply.
 */
package tripapi

import app.http.post
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import zallavik.httpSerializeV3
import kotlinx.serialization.json.Json
import app.trips.api.AcceptOrderApi

class AcceptTripApi(
    private val httpClient: HttpClient,
    private val json: Json
): AcceptOrderApi {
    override suspend fun acceptTrip(request: AcceptOrderRequest): AcceptOrderResponse {
        // The reply is decoded with AcceptOrderResponse.serializer(), and
        // ErrorResponse.serializer() is handed over for the error case.
        return httpClient.post(
            json = json,
            responseSerializer = AcceptOrderResponse.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = {
                acceptTripPost(request)
            }
        )
    }

    private fun HttpRequestBuilder.acceptTripPost(request: AcceptOrderRequest) {
        url {
            accept_trip()
        }
        setBody(
            request.httpSerializeV3(json, AcceptOrderRequest.serializer())
        )
    }

    /**
     * Ktor's path replaces any existing path segments with these two.
     */
    private fun URLBuilder.accept_trip() {
        path("orders", "accept_trip")
    }
}
