/*
 * Holds an instruction's header, description and image URL decoded from JSON, with image_url
 * mapped to imageURL.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstructionAm(
    val header: String,
    val description: String,
    @SerialName("image_url")
    val imageURL: String,
)
