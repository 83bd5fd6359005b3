/*
 * Holds one document entry decoded from JSON by kotlinx.serialization. Snake_case keys map onto
 * the properties, and the status string maps onto a Status constant. A missing copy id or rejected
 * reason decodes as null.
 */
package `in`.porter.driverapp.shared.root.loggedin.onboardingv2.data.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EvmeLioAm(
    @SerialName("document_copy_external_id")
    val documentCopyId: String? = null,
    @SerialName("document_type_external_id")
    val documentTypeId: String,
    @SerialName("document_type_name_key")
    val documentTypeName: String,
    @SerialName("document_display_name")
    val documentDisplayName: String,
    @SerialName("status")
    val status: Status,
    @SerialName("rejected_reason")
    val rejectedReason: String? = null
) {
    /**
     * Decoding accepts only the five uppercase strings named below. With default settings, any
     * other status value makes decoding of the whole entry fail, because status has no default.
     */
    @Serializable
    enum class Status {
        @SerialName("NOT_SUBMITTED")
        NotSubmitted,
        @SerialName("PENDING_APPROVAL")
        PendingApproval,
        @SerialName("SUBMITTED")
        Submitted,
        @SerialName("APPROVED")
        Approved,
        @SerialName("REJECTED")
        Rejected;

        companion object {

        }
    }

    companion object {

    }
}
