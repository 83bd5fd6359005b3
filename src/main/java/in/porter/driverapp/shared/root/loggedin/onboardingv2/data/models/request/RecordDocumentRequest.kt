/*
 * Serializable request body holding FileUrlDetailMP entries, encoded as a JSON list under
 * file_urls.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecordDocumentRequest(
    @SerialName("file_urls")
    val fileUrlDetails: List<FileUrlDetailMP>,
)
