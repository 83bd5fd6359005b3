package app.documents.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import documents.Document
import document.model.DocumentPriority
import document.model.DocumentPriority.PRIMARY
import document.model.DocumentStatus

/**
 * the class encapsulates information of document verification
 *
 * @param documentVerificationStatus the current document verification status
 * @param instruction the instruction for the current document status, if any
 * @param documents the list of documents to be verified
 * @param enabled whether it is enabled, true by default
 */
class DocumentVerification(
    val documentVerificationStatus: DocumentVerificationStatus,
    val instruction: String?,
    val documents: List<Document>,
    val enabled: Boolean = true
) {

    /**
     * The serial name is fixed text, so moving or renaming this enum keeps its encoded form;
     * changing the string, or renaming a constant, changes what serialized values decode to.
     */
    @Serializable
    @SerialName("in.porter.driverapp.shared.root.loggedin.home.documents.entities.DocumentVerification.DocumentVerificationStatus")
    enum class DocumentVerificationStatus {
        /**
         * documents are mandatory during verification
         */
        mandatory,

        /**
         * documents are optional
         */
        optional,

        /**
         * verification is completed
         */
        completed
    }

    /**
     * Selects by documentType compared against a priority; an empty list comes back when none
     * match.
     */
    private fun filterDocuments(type: DocumentPriority): List<Document> {
        return documents.filter { it.documentType == type }
    }

    private fun getPrimaryDocuments(): List<Document> {
        return filterDocuments(PRIMARY)
    }

    /**
     * Matches on the image status only; an empty list gives 0.
     */
    private fun countWithStatus(documents: List<Document>, status: DocumentStatus) = documents.count { it.documentImageStatus == status }

    private fun countDocuments(documentType: DocumentPriority, status: DocumentStatus) = countWithStatus(filterDocuments(documentType), status)

    fun getPrimaryDocumentsCount(status: DocumentStatus) = countDocuments(PRIMARY, status)

    /**
     * Counts every primary document whatever its status, so three primary documents with two in a
     * given status give 3 here and 2 from getPrimaryDocumentsCount.
     */
    val requiredPrimaryDocumentsCount: Int
        get() = getPrimaryDocuments().size
}
