/*
 * Fetches engagement details for a driver's mobile number through Ktor. Successful bodies are
 * decoded as EngagementResponse and error bodies as ErrorResponse by the shared get helper.
 */
package app.engagement

import app.http.get
import engagement3.EngagementDataSource
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.path
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.loggedin.home.zenberix.data.model.EngagementResponse
import kotlinx.serialization.json.Json

class EngagementRepository(
    private val httpClient: HttpClient,
    json: Json
) : EngagementDataSource {

    private val json: Json = json

    override suspend fun fetchEngagementDetails(
        userMobile: String
    ): EngagementResponse {
        // The injected Json instance is handed to the helper, so the caller's parser settings
        // decide how both the success body and the error body are decoded.
        return httpClient.get<EngagementResponse, ErrorResponse>(
            json = json,
            responseSerializer = EngagementResponse.serializer(),
            errorSerializer = ErrorResponse.serializer()
        ) {
            url {
                path("natya", "drivers", "card_visibility")
                parameter("mobile", userMobile)
            }
        }
    }
}
