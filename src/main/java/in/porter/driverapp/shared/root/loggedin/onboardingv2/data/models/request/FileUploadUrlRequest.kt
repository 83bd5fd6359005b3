/*
 * Serializable wrapper that carries a list of FileUploadMetadata entries under
 * file_upload_meta_data, so one body can describe several files.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileUploadUrlRequest(
    @SerialName("file_upload_meta_data")
    val fileUploadMetadata: List<FileUploadMetadata>
)
