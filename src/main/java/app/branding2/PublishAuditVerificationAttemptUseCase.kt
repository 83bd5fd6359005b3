/*
 * Submits a pending audit verification and then cleans up afterwards. Once the audit repository
 * has created it, the local image files of uploaded documents are deleted and the branding state
 * is refreshed. These steps are chained in that order with andThenDefer.
 */
package app.branding2

import app.branding.BrandingDocumentState
import app.branding.VerificationResult
import app.branding7.BrandingAuditRepository
import app.branding7.BrandingRepository
import app.ui.view.deleteNonSuspended
import io.reactivex.Completable
import obdatec.andThenDefer

class PublishAuditVerificationAttemptUseCase(
    private val brandingRepo: BrandingRepository,
    private val auditRepo: BrandingAuditRepository
) {

    /**
     * Only UploadedDocument entries have their files deleted; documents in other states keep
     * theirs. The deletion runs inside fromAction, so it happens on subscription, not when this
     * method is called.
     */
    private fun deleteCapturedImages(audit: VerificationResult.Reviewing.Pending): Completable {
        return Completable.fromAction {
            when (audit) {
                is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> audit.auditVerification.documents
                is VerificationResult.Reviewing.Pending.PendingAgentRejected -> audit.pendingAuditVerification.documents
                is VerificationResult.Reviewing.Pending.PendingClientRejected -> audit.pendingAuditVerification.documents
            }.filterIsInstance<BrandingDocumentState.PendingDocument.UploadedDocument>()
                .map { it.capturedImage.file }
                .forEach {
                    it.deleteNonSuspended()
                }
        }
    }

    operator fun invoke(audit: VerificationResult.Reviewing.Pending): Completable {
        return auditRepo.createAuditVerification(audit)
            .andThenDefer(deleteCapturedImages(audit))
            .andThenDefer(brandingRepo.refresh())
    }

}
