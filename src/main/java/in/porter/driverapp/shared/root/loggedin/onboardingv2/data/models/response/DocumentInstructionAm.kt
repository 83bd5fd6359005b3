/*
 * Holds a document instruction's title and image URL, decoded from JSON.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentInstructionAm(
    val title: String,
    @SerialName("image_url")
    val imageURL: String,
)
