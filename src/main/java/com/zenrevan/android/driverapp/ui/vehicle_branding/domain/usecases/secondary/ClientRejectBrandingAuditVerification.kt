/*
 * Marks every document of a branding audit as rejected for one reason and returns a branding state
 * holding the resulting audit. invoke rebuilds the audit as a pending one with the same id and
 * dates, then the two private helpers place it in the current approval. Approvals in any state
 * other than audited pending or reviewed rejected throw IllegalStateException.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.usecases.secondary

import branding.AuditDocument
import branding.AuditVerification
import branding.BrandingApproval
import branding.BrandingApproval.PendingApproval
import branding.BrandingApproval.RejectedApproval
import branding.BrandingAudit
import branding.RejectedDocuments
import app.branding.BrandingState as TalbeRa

class ClientRejectBrandingAuditVerification {
    operator fun invoke(
        talbeRa: TalbeRa,
        audit: BrandingAudit.AuditState.Audit,
        rejectionReason: AuditDocument.RejectedDocument.RejectionReason,
    ): TalbeRa {
        // One rejected entry per audited document, all sharing the given reason; an audit with no
        // documents yields an empty list.
        val rejectedDocuments = audit.auditVerification.documents.map { d ->
            AuditDocument.RejectedDocument(
                requiredDocument = d.requiredDocument,
                rejectionReason = rejectionReason,
            )
        }
        // The follow-up verification lists the same documents as rejected but unreviewed, in the
        // same order.
        val rejectedAuditVerification = AuditVerification(
            documents = rejectedDocuments.map {
                AuditDocument.DocumentStatus.Rejected.Unreviewed(
                    requiredDocument = it.requiredDocument,
                )
            }
        )
        // Whatever subtype the incoming audit is, the result is always a Pending audit.
        val rejectedAudit = BrandingAudit.AuditState.Audit.Pending(
            id = audit.id,
            startDate = audit.startDate,
            endDate = audit.endDate,
            rejectedDocuments = RejectedDocuments(rejectedDocuments),
            pendingAuditVerification = rejectedAuditVerification,
        )

        // Only the approval changes; copy keeps the rest of the state.
        return talbeRa.copy(
            brandingApproval = when (val b = talbeRa.brandingApproval) {
                is BrandingApproval.PendingApproval -> b.copyPendingApproval(
                    audit = rejectedAudit,
                )
                is BrandingApproval.RejectedApproval -> b.copyRejectedApproval(
                    audit = rejectedAudit,
                )
            }
        )
    }

    private fun BrandingApproval.PendingApproval.copyPendingApproval(
        audit: BrandingAudit.AuditState,
    ): BrandingApproval.PendingApproval {
        return when (this) {
            is PendingApproval.Audited -> this.copy(audit = audit)
            is PendingApproval.Unknown -> {
                throw IllegalStateException(
                    "Illegal branding approval state $this"
                )
            }
        }
    }
    private fun BrandingApproval.RejectedApproval.copyRejectedApproval(
        audit: BrandingAudit.AuditState,
    ): BrandingApproval.RejectedApproval {
        return when (this) {
            is RejectedApproval.Audited.Reviewed -> this.copy(audit = audit)
            is RejectedApproval.Unaudited,
            is RejectedApproval.Audited.Pending,
            -> {
                // Unaudited and still-pending audited rejections cannot take the rejected audit
                // and fail here instead.
                throw IllegalStateException(
                    "Illegal branding approval state $this"
                )
            }
        }
    }
}
