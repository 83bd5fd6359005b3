/*
 * Decoded latest document copy; rejectionReason reads the JSON key "reason", and both it and
 * images may be null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatestDocumentCopy(
    val status: DocumentReportStatus,
    @SerialName("reason")
    val rejectionReason: String?,
    val images: List<Image>?
)
