/*
 * Sends an accept-trip request as an HTTP POST through the shared post helper. A success is
 * decoded into AcceptOrderResponse, and an error is decoded with ErrorResponse's serializer. The
 * request body is serialized with the same Json instance, and the caller's timeout in seconds is
 * applied to this single request.
 */
package order

import acceptorder3.AcceptOrderApi
import zallavik.httpSerializeV3
import app.http.post
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.data.apimodels.AcceptOrderResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.setBody
import io.ktor.http.path
import kotlinx.serialization.json.Json

class AcceptTripHttpService(
    private val httpClient: HttpClient,
    private val json: Json,
) : AcceptOrderApi {

    override suspend fun acceptTrip(
        request: AcceptOrderRequest,
        timeoutInSeconds: Int,
    ): AcceptOrderResponse = httpClient.post(
        json = json,
        responseSerializer = AcceptOrderResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    ) {
        url {
            path("orders", "accept_trip")
        }

        setBody(request.httpSerializeV3(json, AcceptOrderRequest.serializer()))

        timeout {
            // Multiplying by 1000L widens the value to Long before the product is formed, so large
            // Int inputs cannot overflow. For example, 30 seconds becomes 30000 ms.
            requestTimeoutMillis = timeoutInSeconds * 1000L
        }
    }

    private companion object
}
