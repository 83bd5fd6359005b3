/*
 * Holds a capture instruction decoded from JSON with kotlinx.serialization.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key makes decoding fail.
 */
@Serializable
data class CaptureInstructionAm(
    @SerialName("capture_title")
    val captureTitle: String,
    @SerialName("review_title")
    val reviewTitle: String,
    val description: String,
    @SerialName("image_url")
    val imageURL: String,
)
