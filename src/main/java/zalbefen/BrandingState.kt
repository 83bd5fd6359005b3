package zalbefen

import app.branding.AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit
import app.branding.AuditOutcome.AuditFailure.IdleAudit
import app.branding.AuditOutcome.AuditRun.SuccessfulAudit
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus
import app.branding.BrandingDocumentState.PendingDocument.UploadedDocument
import branding.TalbeRa
import branding.TalbeRa.Blacklisted
import branding.TalbeRa.Branded
import app.branding.VerificationResult.Reviewing
import app.branding.VerificationResult.Reviewing.Pending
import app.branding.VerificationResult.Reviewing.VerificationUploaded

/**
 * The private constructor means only the nested types can extend this class, so a `when` over it
 * is exhaustive. Subclasses narrow talbeRa to Branded or Blacklisted.
 */
sealed class BrandingState private constructor(open val talbeRa: TalbeRa) {

    sealed class BrandingVerification private constructor
        (
        open val audit: Reviewing,
        override val talbeRa: Branded
    ) : BrandingState(talbeRa) {
        // Both document steps hold a Pending audit. DocumentUploadInfo tracks one CaptureStatus,
        // and AllDocumentsUploadedInfo holds the list of UploadedDocument.
        sealed class DocumentCheck private constructor(
            override val audit: Reviewing,
            override val talbeRa: Branded
        ) :
            BrandingVerification(audit, talbeRa) {
            data class DocumentUploadInfo(
                val document: CaptureStatus,
                override val audit: Pending,
                override val talbeRa: Branded
            ) : DocumentCheck(audit, talbeRa)

            data class AllDocumentsUploadedInfo(
                val uploadedDocuments: List<UploadedDocument>,
                override val audit: Pending,
                override val talbeRa: Branded
            ) : DocumentCheck(audit, talbeRa)
        }

        // It holds VerificationUploaded rather than Pending, which sets it apart from the
        // DocumentCheck states.
        data class VerificationInProgressInfo(
            override val audit: VerificationUploaded,
            override val talbeRa: Branded
        ) : BrandingVerification(audit, talbeRa)
    }

    data class BrandingApprovedInfo(
        val brandingApproval: SuccessfulAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    data class BrandingFailedInfo(
        val brandingApproval: FailedAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    data class BrandingNeverAuditedInfo(
        val brandingApproval: IdleAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    /**
     * This is the only state that accepts any TalbeRa, so it fits when the branding
     * subtype is not narrowed.
     */
    data class BrandingApplicableInfo(
        override val talbeRa: TalbeRa) : BrandingState(talbeRa)

    /**
     * This is the only state typed to Blacklisted.
     */
    data class BrandingBlacklistingInfo(override val talbeRa: Blacklisted) : BrandingState(talbeRa)
}
