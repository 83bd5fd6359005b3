/*
 * Fetches end-of-trip vicinity instructions for one order through a GET whose path embeds the
 * order id. The shared get helper receives the Json instance, a builder that only sets the URL
 * path, and both the instruction-response and ErrorResponse serializers.
 */
package app.orders.remote

import app.http.get
import app.orderflow.data.EndTripVicinityDataSource
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.orderflow.data.models.EndTripVicinityInstructionResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.path
import kotlinx.serialization.json.Json

class EndTripVicinityApi(
    private val client: HttpClient,
    private val json: Json,
) : EndTripVicinityDataSource {

    override suspend fun fetchEndTripVicinityInstruction(
        orderId: String,
    ): EndTripVicinityInstructionResponse = client.get(
        json = json,
        requestBuilder = { configureInstructionsRequest(orderId) },
        responseSerializer = EndTripVicinityInstructionResponse.serializer(),
        errorSerializer = ErrorResponse.serializer(),
    )

    companion object {
        private fun HttpRequestBuilder.configureInstructionsRequest(orderId: String) {
            url {
                appendInstructionsPath(orderId)
            }
        }

        // For order id "42" the three components give the path
        // api/drivers/v1/orders/42/end_trip_vicinity/instructions, so the id must stay between the
        // fixed prefix and suffix.
        private fun URLBuilder.appendInstructionsPath(orderId: String) {
            path(
                "api/drivers/v1/orders",
                orderId,
                "end_trip_vicinity/instructions",
            )
        }
    }
}
