/*
 * Serializable pair of a presigned URL, read from the JSON key pre_signed_url, and its identifier
 * string.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PresignedUrlDetailAM(
    @SerialName("pre_signed_url") val url: String,
    val identifier: String,
)
