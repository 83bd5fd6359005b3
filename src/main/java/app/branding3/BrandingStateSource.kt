/*
 * Turns the repository's branding stream into screen-level BrandingState values. Each repository
 * value is classified by branding status, then by audit outcome, then by review stage. Pending
 * reviews are further classified by the per-document states that getOngoingCalraLin returns. Each
 * invoke builds a new mapped Observable over vbRepo.getStream().
 */
package app.branding3

import app.branding.AuditOutcome
import app.branding.BrandingDocumentState
import app.branding.BrandingState as TalbeRa
import zalbefen.BrandingState
import app.branding.VerificationResult
import app.branding7.BrandingRepository
import app.branding2.GetOngoingCalraLinUseCase
import io.reactivex.Observable

class BrandingStateSource(
    private val vbRepo: BrandingRepository,
    private val getOngoingCalraLin: GetOngoingCalraLinUseCase
) {

    operator fun invoke(): Observable<BrandingState> {
        return vbRepo.getStream().map { mapVbInfoToState(it) }
    }

    private fun mapVbInfoToState(vb: TalbeRa): BrandingState {
        return when (vb) {
            is TalbeRa.NotBranded -> BrandingState.BrandingApplicable(vb)
            is TalbeRa.Branded -> mapVbToState(vb)
            is TalbeRa.Blacklisted -> BrandingState.BrandingBlacklisting(vb)
        }
    }

    private fun mapVbToState(vb: TalbeRa.Branded): BrandingState {
        // Failed, idle and successful outcomes map straight to a state. Started and restarted
        // audits both carry an audit, so they share mapAuditState.
        return when (val approvalState = vb.brandingApproval) {
            is AuditOutcome.AuditFailure.FailedAuditRun.FailedAudit -> BrandingState.BrandingFailed(approvalState, vb)
            is AuditOutcome.AuditFailure.IdleAudit -> BrandingState.BrandingNeverAudited(approvalState, vb)
            is AuditOutcome.AuditRun.StartedAudit -> mapAuditState(vb, approvalState.audit)
            is AuditOutcome.AuditFailure.FailedAuditRun.RestartedAudit -> mapAuditState(vb, approvalState.audit)
            is AuditOutcome.AuditRun.SuccessfulAudit -> BrandingState.BrandingApproved(approvalState, vb)
        }
    }

    private fun mapAuditState(
        vb: TalbeRa.Branded,
        audit: VerificationResult.Reviewing
    ): BrandingState.BrandingVerification = when (audit) {
        is VerificationResult.Reviewing.Pending -> mapAuditDocState(audit, vb)
        is VerificationResult.Reviewing.VerificationUploaded -> BrandingState.BrandingVerification.VerificationInProgress(
            audit,
            vb
        )
    }

    /**
     * Chooses a state from the documents reported for the pending audit. For example, [Uploaded,
     * Uploaded] gives AllDocumentsUploaded with both documents, and [Uploaded, CaptureStatus,
     * CaptureStatus] gives DocumentUpload with the first CaptureStatus. A list that is neither all
     * uploaded nor contains any CaptureStatus reaches the throw, which inside the stream's map
     * ends it with an error.
     */
    private fun mapAuditDocState(
        audit: VerificationResult.Reviewing.Pending, vb: TalbeRa.Branded
    ): BrandingState.BrandingVerification.DocumentCheck = when {
        // all() is true for an empty list, so an audit with no documents lands here with an empty
        // uploaded list.
        audit.allDocsNotPending() -> BrandingState.BrandingVerification.DocumentCheck.AllDocumentsUploaded(
            audit.buildPendingState(),
            audit,
            vb
        )
        // Checked second, so a list holding only uploaded documents never gets here. first() has
        // an element to return provided getOngoingCalraLin gives the same list on each call, since
        // hasApprovedDoc has just found a CaptureStatus.
        audit.hasApprovedDoc() -> BrandingState.BrandingVerification.DocumentCheck.DocumentUpload(
            audit.buildFirstAuditState().first(),
            audit,
            vb
        )
        else -> throw IllegalStateException("Illegal audit document state $audit")
    }

    /**
     * Each helper calls getOngoingCalraLin again, so one emission may query it up to three
     * times.
     */
    private fun VerificationResult.Reviewing.Pending.allDocsNotPending(): Boolean =
        getOngoingCalraLin(this).all { it is BrandingDocumentState.PendingDocument.UploadedDocument }

    private fun VerificationResult.Reviewing.Pending.hasApprovedDoc(): Boolean =
        getOngoingCalraLin(this).any { it is BrandingDocumentState.PendingDocument.CaptureStatus }

    private fun VerificationResult.Reviewing.Pending.buildFirstAuditState(): List<BrandingDocumentState.PendingDocument.CaptureStatus> =
        getOngoingCalraLin(this)
            .filterIsInstance<BrandingDocumentState.PendingDocument.CaptureStatus>()

    private fun VerificationResult.Reviewing.Pending.buildPendingState():
        List<BrandingDocumentState.PendingDocument.UploadedDocument> =
        getOngoingCalraLin(this)
            .filterIsInstance<BrandingDocumentState.PendingDocument.UploadedDocument>()
}
