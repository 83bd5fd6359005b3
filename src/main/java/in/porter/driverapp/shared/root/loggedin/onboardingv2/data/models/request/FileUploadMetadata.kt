/*
 * Describes one file to upload; only useCase is renamed on the wire (use_case), while key, format
 * and identifier keep their Kotlin names.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import app.fileupload.FlowType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileUploadMetadata(
    val key: String,
    val format: String,
    val identifier: String,
    @SerialName("use_case")val useCase: FlowType
)
