/*
 * Serializable pairing of a pre-signed URL with the image face it belongs to, mapped to the
 * pre_signed_url and image_face JSON keys.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileUrlDetailMP(
    @SerialName("pre_signed_url")
    val preSignedUrl: String,
    @SerialName("image_face")
    val imageFace: String
)
