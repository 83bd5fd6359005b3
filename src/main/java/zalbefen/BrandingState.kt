package zalbefen

import app.branding.AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit
import app.branding.AuditOutcome.AuditFailure.IdleAudit
import app.branding.AuditOutcome.AuditRun.SuccessfulAudit
import app.branding.BrandingDocumentState.PendingDocument.CaptureStatus
import app.branding.BrandingDocumentState.PendingDocument.UploadedDocument
import app.branding.BrandingState as TalbeRa
import app.branding.BrandingState.Blacklisted
import app.branding.BrandingState.Branded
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
        // Both document steps hold a Pending audit. DocumentUpload tracks one CaptureStatus,
        // and AllDocumentsUploaded holds the list of UploadedDocument.
        sealed class DocumentCheck private constructor(
            override val audit: Reviewing,
            override val talbeRa: Branded
        ) :
            BrandingVerification(audit, talbeRa) {
            data class DocumentUpload(
                val document: CaptureStatus,
                override val audit: Pending,
                override val talbeRa: Branded
            ) : DocumentCheck(audit, talbeRa)

            data class AllDocumentsUploaded(
                val uploadedDocuments: List<UploadedDocument>,
                override val audit: Pending,
                override val talbeRa: Branded
            ) : DocumentCheck(audit, talbeRa)
        }

        // It holds VerificationUploaded rather than Pending, which sets it apart from the
        // DocumentCheck states.
        data class VerificationInProgress(
            override val audit: VerificationUploaded,
            override val talbeRa: Branded
        ) : BrandingVerification(audit, talbeRa)
    }

    data class BrandingApproved(
        val brandingApproval: SuccessfulAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    data class BrandingFailed(
        val brandingApproval: FailedAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    data class BrandingNeverAudited(
        val brandingApproval: IdleAudit,
        override val talbeRa: Branded,
    ) : BrandingState(talbeRa)

    /**
     * This is the only state that accepts any TalbeRa, so it fits when the branding
     * subtype is not narrowed.
     */
    data class BrandingApplicable(
        override val talbeRa: TalbeRa) : BrandingState(talbeRa)

    /**
     * This is the only state typed to Blacklisted.
     */
    data class BrandingBlacklisting(override val talbeRa: Blacklisted) : BrandingState(talbeRa)
}
