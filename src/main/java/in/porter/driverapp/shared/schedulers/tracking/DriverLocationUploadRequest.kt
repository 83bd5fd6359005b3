/*
 * Holds the body that TrackingServiceClient serializes for each push_authenticated upload. Its
 * fields are private, so only serialization reads them.
 */
package `in`.porter.driverapp.shared.schedulers.tracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverLocationUploadRequest(
    @SerialName("auth_token")
    private val authToken: String,
    @SerialName("msisdn")
    private val msisdn: String,
    @SerialName("data")
    private val data: String
)
