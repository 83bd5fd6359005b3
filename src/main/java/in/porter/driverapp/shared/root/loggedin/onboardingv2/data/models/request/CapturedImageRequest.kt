/*
 * Serializable request body that names one captured image by its face and by the S3 bucket and key
 * that hold it.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapturedImageRequest(
    @SerialName("image_face")
    val imageFace: String,
    @SerialName("s3_bucket")
    val s3Bucket: String,
    @SerialName("s3_key")
    val s3Key: String
)
