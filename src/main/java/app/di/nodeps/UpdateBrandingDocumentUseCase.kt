/*
 * Swaps one pending document inside a pending review and writes the result back into the branding
 * approval. Which list is edited depends on the pending variant: agent- and client-rejected states
 * edit their pending list, while document capture edits its main list. withVerification writes to
 * the same field extractVerification reads. The approval must be a started or restarted audit,
 * otherwise IllegalStateException is thrown.
 */
package app.di.nodeps

import app.branding.AuditOutcome
import app.branding.BrandingDocumentState
import app.branding.BrandingState
import app.branding.DocumentReview
import app.branding.VerificationResult

class UpdateBrandingDocumentUseCase {
    operator fun invoke(
        talbeRa: BrandingState.Branded,
        audit: VerificationResult.Reviewing.Pending,
        updatedDoc: BrandingDocumentState.PendingDocument
    ): BrandingState.Branded {
        // Reads the editable list, replaces the matching document and keeps the review's other
        // fields through copy.
        val updatedAuditVerification = extractVerification(audit)
            .let {
                it.copy(
                    documents = replaceDocument(
                        it.documents,
                        updatedDoc
                    )
                )
            }
        // Puts the edited list back into the field it was read from; extractVerification and
        // withVerification branch on the same three variants so the two stay paired.
        val updatedAudit = withVerification(audit, updatedAuditVerification)

        val updatedApproval = updateBrandingApproval(talbeRa, updatedAudit)

        return talbeRa.copy(
            brandingApproval = updatedApproval
        )
    }

    /**
     * For a client-rejected state the main verification holds the rejected documents, so edits go
     * to the pending list. Every branch returns a DocumentReview.Pending, as withVerification
     * expects.
     */
    private fun extractVerification(audit: VerificationResult.Reviewing.Pending) = when (audit) {
        is VerificationResult.Reviewing.Pending.PendingAgentRejected -> audit.pendingAuditVerification
        is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> audit.auditVerification
        is VerificationResult.Reviewing.Pending.PendingClientRejected -> audit.pendingAuditVerification
    }

    private fun withVerification(
        audit: VerificationResult.Reviewing.Pending,
        updatedAuditVerification: DocumentReview.Pending
    ) = when (audit) {
        is VerificationResult.Reviewing.Pending.PendingAgentRejected -> audit.copy(
            pendingAuditVerification = updatedAuditVerification
        )

        is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> audit.copy(
            auditVerification = updatedAuditVerification
        )

        is VerificationResult.Reviewing.Pending.PendingClientRejected -> audit.copy(
            pendingAuditVerification = updatedAuditVerification
        )
    }

    /**
     * Same dispatch as the rejection use case: started and restarted audits get the new review,
     * and every other approval state throws.
     */
    private fun updateBrandingApproval(
        talbeRa: BrandingState.Branded,
        updatedAudit: VerificationResult.Reviewing.Pending
    ) = when (val approvalState = talbeRa.brandingApproval) {
        is AuditOutcome.AuditRun -> updateApproved(approvalState, updatedAudit)
        is AuditOutcome.AuditFailure -> updateUnapproved(approvalState, updatedAudit)
    }

    private fun updateApproved(
        approved: AuditOutcome.AuditRun,
        audit: VerificationResult.Reviewing.Pending
    ) = when (approved) {
        is AuditOutcome.AuditRun.StartedAudit -> approved.copy(audit = audit)
        is AuditOutcome.AuditRun.SuccessfulAudit -> throw IllegalStateException("Illegal branding approval state $approved")
    }

    private fun updateUnapproved(
        unapproved: AuditOutcome.AuditFailure,
        audit: VerificationResult.Reviewing.Pending
    ) = when (unapproved) {
        is AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit,
        is AuditOutcome.AuditFailure.IdleAudit -> throw IllegalStateException("Illegal branding approval state $unapproved")

        is AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit -> unapproved.copy(
            audit = audit
        )
    }

    /**
     * Matches on required document id, not whole-object equality. For example, ids [a, b, c] with
     * an update for b give [a, b', c]. Every entry with that id is replaced. If none match, the
     * list comes back unchanged and nothing is added.
     */
    private fun replaceDocument(
        documents: List<BrandingDocumentState.PendingDocument>,
        updatedDoc: BrandingDocumentState.PendingDocument
    ) = documents.map {
        if (it.requiredDocument.id == updatedDoc.requiredDocument.id) {
            updatedDoc
        } else {
            it
        }
    }
}
