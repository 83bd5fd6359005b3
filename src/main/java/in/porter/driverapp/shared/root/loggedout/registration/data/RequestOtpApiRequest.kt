/*
 * Body of the OTP request: latitude and longitude serialize under the keys lat and long, and
 * referrer and both coordinates may be null.
 */
package `in`.porter.driverapp.shared.root.loggedout.registration.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestOtpApiRequest(
    val language: String,
    val referrer: String?,
    @SerialName("lat") val latitude: Double?,
    @SerialName("long") val longitude: Double?
)
