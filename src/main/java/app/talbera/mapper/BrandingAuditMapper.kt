/*
 * Turns a branding audit from the API into a domain verification result through three entry
 * points: started, success, and failure or expired. Each entry point first checks the audit status
 * and throws IllegalArgumentException on a mismatch, so a caller must pick the one that matches
 * the audit. The nested verification is converted by AuditVerificationMapper and cast to the
 * review kind each result needs. The id, start date and end date are copied unchanged into every
 * result.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditVerificationStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaAM
import app.branding.DocumentReview as BrandingAuditVerification
import app.branding.VerificationResult

class BrandingAuditMapper(private val auditVerificationMapper: AuditVerificationMapper) {
    /**
     * With no verification yet, null is passed, so AuditVerificationMapper returns Pending and the
     * cast holds.
     */
    private fun mapPendingAudit(
        vbAm: TalbeRaAM,
        auditAm: BrandingAuditAM
    ) = VerificationResult.Reviewing.Pending.PendingDocumentCapture(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerificationMapper.map(
            vbAm = vbAm, avAm = null
        ) as BrandingAuditVerification.Pending
    )

    private fun mapUploadedAudit(
        vbAm: TalbeRaAM,
        auditAm: BrandingAuditAM
    ) = VerificationResult.Reviewing.VerificationUploaded(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerificationMapper.map(
            vbAm = vbAm, avAm = auditAm.auditVerification
        ) as BrandingAuditVerification.Uploaded
    )

    /**
     * A rejected audit carries two reviews: the rejected documents from the verification, and a
     * separate Pending review that lists every configured required document as not captured.
     */
    private fun mapRejectedAudit(
        vbAm: TalbeRaAM,
        auditAm: BrandingAuditAM
    ) = VerificationResult.Reviewing.Pending.PendingAgentRejected(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerificationMapper.map(
            vbAm = vbAm, avAm = auditAm.auditVerification
        ) as BrandingAuditVerification.AgentRejected,
        pendingAuditVerification = auditVerificationMapper.map(
            vbAm = vbAm, avAm = null
        ) as BrandingAuditVerification.Pending
    )

    /**
     * After the status check, a missing verification gives PendingDocumentCapture, REJECTED gives
     * PendingAgentRejected and UPLOADED gives VerificationUploaded. An APPROVED verification on a
     * started audit reaches else and throws IllegalStateException.
     */
    fun mapToStartedAudit(vbAm: TalbeRaAM, auditAm: BrandingAuditAM): VerificationResult.Reviewing =
        when {
            auditAm.status != BrandingAuditStatus.STARTED -> throw IllegalArgumentException("Illegal Audit State ${auditAm.status}, audit_api_model: $auditAm")
            auditAm.auditVerification == null -> mapPendingAudit(vbAm, auditAm)
            auditAm.auditVerification.status == BrandingAuditVerificationStatus.REJECTED -> mapRejectedAudit(vbAm, auditAm)
            auditAm.auditVerification.status == BrandingAuditVerificationStatus.UPLOADED -> mapUploadedAudit(vbAm, auditAm)
            else -> throw IllegalStateException("Illegal Audit Verification State, audit verification: ${auditAm.auditVerification}")
        }

    /**
     * The cast to Approved succeeds only when the verification status is APPROVED. A null
     * verification maps to Pending, and the cast then throws ClassCastException.
     */
    fun mapToSuccessAudit(
        vbAm: TalbeRaAM,
        auditAm: BrandingAuditAM
    ): VerificationResult.Success =
        when {
            auditAm.status != BrandingAuditStatus.SUCCESS -> throw IllegalArgumentException("Illegal Audit State ${auditAm.status}, audit_api_model: $auditAm")
            else -> VerificationResult.Success(
                id = auditAm.id,
                startDate = auditAm.startDate,
                endDate = auditAm.endDate,
                auditVerification = auditVerificationMapper.map(vbAm, auditAm.auditVerification) as BrandingAuditVerification.Approved
            )
        }

    /**
     * The three failure builders copy the audit's id and dates and wrap a review that is already
     * converted, so mapToFailureAudit maps the review only once.
     */
    private fun mapPendingFailureAudit(
        auditAm: BrandingAuditAM,
        auditVerification: BrandingAuditVerification.Pending
    ) = VerificationResult.Unverified.NotUploaded(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerification
    )

    private fun mapUploadedFailureAudit(
        auditAm: BrandingAuditAM,
        auditVerification: BrandingAuditVerification.Uploaded
    ) = VerificationResult.Unverified.Uploaded(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerification
    )

    private fun mapRejectedFailureAudit(
        auditAm: BrandingAuditAM,
        auditVerification: BrandingAuditVerification.AgentRejected
    ) = VerificationResult.Unverified.AgentRejected(
        id = auditAm.id,
        startDate = auditAm.startDate,
        endDate = auditAm.endDate,
        auditVerification = auditVerification
    )

    /**
     * FAILURE and EXPIRED are both accepted. The review is mapped first and the result is chosen
     * by its kind: no verification gives NotUploaded, UPLOADED gives Uploaded and REJECTED gives
     * AgentRejected. An Approved review throws IllegalStateException.
     */
    fun mapToFailureAudit(vbAm: TalbeRaAM, auditAm: BrandingAuditAM): VerificationResult.Unverified =
        when {
            auditAm.status != BrandingAuditStatus.FAILURE
                    && auditAm.status != BrandingAuditStatus.EXPIRED -> throw IllegalArgumentException("Illegal Audit State ${auditAm.status}, audit_api_model: $auditAm")
            else -> auditVerificationMapper.map(vbAm, auditAm.auditVerification).let { auditVerification ->
                when (auditVerification) {
                    is BrandingAuditVerification.Pending -> mapPendingFailureAudit(auditAm, auditVerification)
                    is BrandingAuditVerification.Uploaded -> mapUploadedFailureAudit(auditAm, auditVerification)
                    is BrandingAuditVerification.AgentRejected -> mapRejectedFailureAudit(auditAm, auditVerification)
                    else -> throw IllegalStateException("illegal branding verification state $auditVerification")
                }
            }
        }
}
