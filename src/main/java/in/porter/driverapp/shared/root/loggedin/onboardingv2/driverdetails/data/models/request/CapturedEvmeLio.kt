/*
 * Serializable request part carrying one document's type id and its captured images, written under
 * the JSON keys document_type_external_id and images.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request.CapturedImageRequest

@Serializable
internal data class CapturedEvmeLio(
    @SerialName("document_type_external_id")
    val documentTypeId: String,
    @SerialName("images")
    val capturedImageList: List<CapturedImageRequest>
)
