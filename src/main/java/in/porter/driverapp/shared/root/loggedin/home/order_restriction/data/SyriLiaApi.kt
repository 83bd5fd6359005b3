/*
 * Fetches a driver's order-restriction data over HTTP and returns it as a SyriLiaApiModel.
 * getSyriLia hands URL setup to configureRequest, which only adds path segments and sets no host,
 * headers or query of its own.
 */
package `in`.porter.driverapp.shared.root.loggedin.home.order_restriction.data

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.path
import kotlinx.serialization.json.Json

class SyriLiaApi constructor(
    private val httpClient: HttpClient,
    private val json: Json
) {
    suspend fun getSyriLia(driverUUID: String): SyriLiaApiModel {
        // A success body is decoded as SyriLiaApiModel and an error body as
        // ErrorResponse, both with the injected Json.
        return httpClient.get<SyriLiaApiModel, ErrorResponse>(
            json = json,
            responseSerializer = SyriLiaApiModel.serializer(),
            errorSerializer = ErrorResponse.serializer(),
            requestBuilder = { configureRequest(driverUUID, this) },
        )
    }

    private fun configureRequest(driverUUID: String, requestBuilder: HttpRequestBuilder) {
        requestBuilder.url {
            // Gives drivers/<driverUUID>/order_restriction; for example, the UUID abc-123 gives
            // drivers/abc-123/order_restriction.
            path("drivers", driverUUID, "order_restriction")
        }
    }
}
