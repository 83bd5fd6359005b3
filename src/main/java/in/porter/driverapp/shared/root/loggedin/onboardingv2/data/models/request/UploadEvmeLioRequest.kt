/*
 * Request body for uploading captured images of one document type for an onboardee, with an
 * optional vehicle identifier.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a null vehicleId is written as JSON null or left out depends on the Json instance's
 * explicitNulls setting.
 */
@Serializable
data class UploadEvmeLioRequest(
    @SerialName("document_type_external_id") val documentTypeId: String,
    @SerialName("images") val capturedImageList: List<CapturedImageRequest>,
    @SerialName("onboardee_external_id") val onboardingId: String,
    @SerialName("vehicle_external_id") val vehicleId: String?
)
