/*
 * Serializable payload holding the documents of one verification attempt, each entry a
 * VerificationAttemptDocumentApiModel.
 */
package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_image_capture.data.service.entities

import kotlinx.serialization.Serializable

@Serializable
internal data class VerificationAttemptApiModel(
    val documents: List<VerificationAttemptDocumentApiModel>,
)
