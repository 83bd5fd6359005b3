/*
 * Decodes a document verification record and derives a single onboarding step status from it.
 * getOnboardingStepStatus works from counts over primary documents only, after each report status
 * is mapped to a DocumentStatus.
 */
package `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models

import app.documents.verification.DocumentVerification
import document.model.DocumentPriority
import document.model.DocumentStatus
import entities.onboarding.OnboardingStep.OnboardingStepStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentVerificationDataModel(
    @SerialName("status")
    val status: DocumentVerification.DocumentVerificationStatus,
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("instruction")
    val instruction: String?,
    @SerialName("doc_report")
    val documentReport: List<DocumentReportDataModel>
) {
    /**
     * Counts primary documents whose mapped status equals the argument; non-primary documents are
     * ignored.
     */
    fun getPrimaryDocStatusCount(documentImageStatus: DocumentStatus) =
        documentReport
            .filter { it.document.documentType == DocumentPriority.PRIMARY }
            .filter { it.document.status.toDocumentStatus() == documentImageStatus }
            .size

    fun getPrimaryDocumentsCount() =
        documentReport.filter { it.document.documentType == DocumentPriority.PRIMARY }.size

    /**
     * SUBMITTED and NOT_SUBMITTED both map to PENDING, so neither counts toward completion.
     */
    private fun DocumentReportStatus.toDocumentStatus() = when (this) {
        DocumentReportStatus.APPROVED -> DocumentStatus.VERIFIED
        DocumentReportStatus.PENDING_APPROVAL -> DocumentStatus.UPLOADED
        DocumentReportStatus.REJECTED -> DocumentStatus.REJECTED
        DocumentReportStatus.NOT_SUBMITTED -> DocumentStatus.PENDING
        DocumentReportStatus.SUBMITTED -> DocumentStatus.PENDING
    }

    /**
     * Order matters: a disabled step outranks everything, and a single rejected primary document
     * outranks completion.
     */
    fun getOnboardingStepStatus(): OnboardingStepStatus {
        return when {
            !enabled -> OnboardingStepStatus.DISABLED
            getPrimaryDocStatusCount(DocumentStatus.REJECTED) > 0 -> OnboardingStepStatus.REJECTED
            // Pending approval counts as done. Example: three primary documents, two approved and
            // one pending approval, give 2 + 1 == 3, so COMPLETED; with no primary documents, 0 ==
            // 0 also yields COMPLETED.
            getPrimaryDocStatusCount(DocumentStatus.UPLOADED).plus(
                getPrimaryDocStatusCount(
                    DocumentStatus.VERIFIED
                )
            ) ==
                    getPrimaryDocumentsCount() -> OnboardingStepStatus.COMPLETED

            else -> OnboardingStepStatus.ONGOING
        }
    }
}
