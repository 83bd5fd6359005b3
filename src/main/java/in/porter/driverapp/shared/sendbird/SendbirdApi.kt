/*
 * Requests one role's chat user details with a single GET to chat/user-details and decodes the
 * JSON reply as SendbirdAuthDetails, with ErrorResponse as the declared error type.
 */
package `in`.porter.driverapp.shared.sendbird

import app.http.get
import `in`.porter.driverapp.shared.data.ErrorResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.parameter
import io.ktor.http.path
import kotlinx.serialization.json.Json

class SendbirdApi(
    private val httpClient: HttpClient,
    private val json: Json
) {
    suspend fun getUserDetails(
        roleUuid: String,
        roleType: String
    ): SendbirdAuthDetails {
        return httpClient.get<SendbirdAuthDetails, ErrorResponse>(json = json) {
            url {
                path("chat", "user-details")
            }
            parameter("user_type", roleType)
            parameter("uuid", roleUuid)
            // This value is the same for every call, unlike the two role-specific values above.
            parameter("vendor_type", "SENDBIRD")
        }
    }
}
