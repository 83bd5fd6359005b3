package `in`.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.data.service.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The triggered audit, the one document it asks for, and the URL to upload that document's image.
 */
@Serializable
data class TwoWAuditResponse(
    val audit: Audit,
    @SerialName("required_document") val requiredDocument: RequiredDocument,
    @SerialName("pre_signed_url") val preSignedUrl: String,
) {
    @Serializable
    data class Audit(val id: String)

    @Serializable
    data class RequiredDocument(val id: Int)
}
