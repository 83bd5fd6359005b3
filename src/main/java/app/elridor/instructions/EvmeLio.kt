/*
 * Describes one document by id and name, pairing a sealed set of document kinds with a sealed set
 * of statuses, so a `when` over either can be exhaustive.
 */
package app.elridor.instructions

data class EvmeLio(
    val id: String,
    val name: String,
    val type: DocumentType,
    val status: DocumentStatus
) {
    /**
     * Each kind keeps its label as data in typeName.
     */
    sealed class DocumentType {
        abstract val typeName: String

        data class PAN(override val typeName: String) : DocumentType()
        data class Aadhaar(override val typeName: String) : DocumentType()
        data class DrivingLicense(override val typeName: String) : DocumentType()
        data class RC(override val typeName: String) : DocumentType()
        data class Selfie(override val typeName: String) : DocumentType()
        data class Other(override val typeName: String) : DocumentType()
    }

    /**
     * Submitted, Approved and PendingApproval carry a copyId, Rejected carries only a reason, and
     * Unknown is one shared object.
     */
    sealed class DocumentStatus {
        data class NotSubmitted(val isRequiredError: Boolean = false) : DocumentStatus()
        data class Submitted(val copyId: String) : DocumentStatus()
        object Unknown : DocumentStatus()
        data class Approved(val copyId: String) : DocumentStatus()
        data class PendingApproval(val copyId: String) : DocumentStatus()
        data class Rejected(val rejectedReason: String) : DocumentStatus()
    }
}
