/*
 * Turns a pending review into a client rejection. Every document under review is marked rejected
 * with one shared reason, and a fresh not-captured entry for each is queued for recapture. The
 * combined state replaces the audit inside the branding approval, which must be a started or
 * restarted audit.
 */
package app.di.nodeps

import app.branding.AuditOutcome
import app.branding.BrandingDocumentState
import app.branding.BrandingState
import app.branding.DocumentReview
import app.branding.VerificationResult

class RejectBrandingUseCase {
    operator fun invoke(
        talbeRa: BrandingState.Branded,
        audit: VerificationResult.Reviewing.Pending,
        rejectionReason: BrandingDocumentState.ClientRejectedDocument.RejectionReason
    ): BrandingState.Branded {
        // One rejected entry per reviewed document, in the same order; an empty document list
        // yields empty rejected and pending lists rather than an error.
        val rejectedDocuments = audit.auditVerification.documents.map {
            BrandingDocumentState.ClientRejectedDocument(
                requiredDocument = it.requiredDocument,
                rejectionReason = rejectionReason
            )
        }
        // Built from the rejected list so the pending list matches it one to one, each entry reset
        // to not captured for the same required document.
        val pendingDocuments = rejectedDocuments.map {
            BrandingDocumentState.PendingDocument.CaptureStatus.NotCapturedDocument(it.requiredDocument)
        }

        // Carries over the incoming audit's id and dates, so only the two document reviews change.
        val rejectedFlow = VerificationResult.Reviewing.Pending.PendingClientRejected(
            id = audit.id,
            startDate = audit.startDate,
            endDate = audit.endDate,
            auditVerification = DocumentReview.ClientRejected(rejectedDocuments),
            pendingAuditVerification = DocumentReview.Pending(pendingDocuments)
        )

        val rejectedApproval: AuditOutcome = when (val it = talbeRa.brandingApproval) {
            is AuditOutcome.AuditRun -> rejectApproved(it, rejectedFlow)
            is AuditOutcome.AuditFailure -> rejectUnapproved(it, rejectedFlow)
        }

        return talbeRa.copy(
            brandingApproval = rejectedApproval
        )
    }

    /**
     * Only a started audit takes the new review; a successful audit throws IllegalStateException,
     * and so do failed and idle audits below.
     */
    private fun rejectApproved(
        approved: AuditOutcome.AuditRun,
        audit: VerificationResult.Reviewing
    ) = when (approved) {
        is AuditOutcome.AuditRun.StartedAudit -> approved.copy(
            audit = audit
        )
        is AuditOutcome.AuditRun.SuccessfulAudit -> throw IllegalStateException("Illegal branding approval state $approved")
    }

    private fun rejectUnapproved(
        unapproved: AuditOutcome.AuditFailure,
        audit: VerificationResult.Reviewing
    ) = when (unapproved) {
        is AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit,
        is AuditOutcome.AuditFailure.IdleAudit -> throw IllegalStateException("Illegal branding approval state $unapproved")
        is AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit -> unapproved.copy(
            audit = audit
        )
    }
}
