/*
 * Picks the pending documents out of whichever pending review variant is given: the capture
 * variant holds them in auditVerification, the two rejected variants in pendingAuditVerification.
 */
package app.branding2

import app.branding.BrandingDocumentState
import app.branding.VerificationResult

class GetOngoingCalraLinUseCase {
    operator fun invoke(ongoingAudit: VerificationResult.Reviewing.Pending): List<BrandingDocumentState.PendingDocument> = when (ongoingAudit) {
        is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> ongoingAudit.auditVerification.documents
        is VerificationResult.Reviewing.Pending.PendingAgentRejected -> ongoingAudit.pendingAuditVerification.documents
        is VerificationResult.Reviewing.Pending.PendingClientRejected -> ongoingAudit.pendingAuditVerification.documents
    }
}
