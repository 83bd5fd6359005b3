package orders

import app.http.post
import encounter.JsonHolder
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.data.models.GenerateOrderRequest
import `in`.porter.driverapp.shared.root.loggedin.home.data.models.GenerateOrderResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.setBody
import io.ktor.http.path
import zallavik.httpSerializeV3

/**
 * Creates a storefront order and returns its payment reference.
 */
class GenerateOrderHttpService(private val httpClient: HttpClient) {

    suspend fun generate(request: GenerateOrderRequest): GenerateOrderResponse = httpClient.post(
        json = JsonHolder.json,
        responseSerializer = GenerateOrderResponse.serializer(),
        errorSerializer = ErrorResponse.serializer()
    ) {
        url { path("storefront", "generate_order") }
        setBody(request.httpSerializeV3(JsonHolder.json, GenerateOrderRequest.serializer()))
    }
}
