/*
 * Wraps the list of presigned URL details read from the pre_signed_url_details key.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileUploadUrlResponseAM(
    @SerialName("pre_signed_url_details")
    val preSignedUrlDetailsAM: List<PresignedUrlDetailAM>,
)
