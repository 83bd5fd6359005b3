/*
 * Replaces a single document status in a branding audit and puts the changed audit into the
 * branding state's approval. invoke reads the verification that the audit subtype keeps current,
 * swaps in the document with the same required document id, writes the verification back into that
 * same field, and passes the audit to the approval helpers. The audit keeps its subtype
 * throughout. Only audited pending approvals and reviewed rejected approvals accept the audit;
 * other approval states throw IllegalStateException.
 */
package com.zenrevan.android.driverapp.ui.vehicle_branding.domain.usecases.secondary

import branding.AuditDocument.DocumentStatus
import branding.AuditVerification
import branding.BrandingApproval
import branding.BrandingApproval.PendingApproval
import branding.BrandingApproval.RejectedApproval
import branding.BrandingAudit
import app.branding.BrandingState as TalbeRa

class RecordTalbeRaPendingDocUpdate {

    operator fun invoke(
        talbeRa: TalbeRa,
        audit: BrandingAudit.AuditState.Audit,
        updatedDoc: DocumentStatus,
    ): TalbeRa {
        val auditVerifi = extractAuditVerification(audit)

        // The updated verification is written back through copy, so the audit's other fields carry
        // over unchanged.
        val updatedAudit = replaceAuditVerification(
            audit = audit,
            auditVerification = auditVerifi.copy(
                documents = replaceDocument(
                    documents = auditVerifi.documents,
                    updated = updatedDoc,
                )
            )
        )

        val updatedApproval = updateBrandingApproval(
            talbeRa = talbeRa,
            audit = updatedAudit,
        )

        return talbeRa.copy(
            brandingApproval = updatedApproval
        )
    }

    private fun extractAuditVerification(
        audit: BrandingAudit.AuditState.Audit
    ): AuditVerification {
        // Draft audits keep the verification in auditVerification, while Completed and Pending
        // keep it in pendingAuditVerification; replaceAuditVerification must write back to the
        // same field.
        return when (audit) {
            is BrandingAudit.AuditState.Audit.Draft -> audit.auditVerification
            is BrandingAudit.AuditState.Audit.Completed -> audit.pendingAuditVerification
            is BrandingAudit.AuditState.Audit.Pending -> audit.pendingAuditVerification
        }
    }

    private fun updateBrandingApproval(
        talbeRa: TalbeRa,
        audit: BrandingAudit.AuditState.Audit,
    ): BrandingApproval {
        return when (val b = talbeRa.brandingApproval) {
            is PendingApproval -> b.updatePendingApproval(
                audit = audit,
            )
            is RejectedApproval -> b.updateRejectedApproval(
                audit = audit,
            )
        }
    }


    private fun replaceAuditVerification(
        audit: BrandingAudit.AuditState.Audit,
        auditVerification: AuditVerification,
    ): BrandingAudit.AuditState.Audit {
        return when (audit) {
            is BrandingAudit.AuditState.Audit.Pending -> audit.copy(
                pendingAuditVerification = auditVerification
            )
            is BrandingAudit.AuditState.Audit.Completed -> audit.copy(
                pendingAuditVerification = auditVerification
            )
            is BrandingAudit.AuditState.Audit.Draft -> audit.copy(
                auditVerification = auditVerification
            )
        }
    }

    private fun replaceDocument(
        documents: List<DocumentStatus>,
        updated: DocumentStatus,
    ): List<DocumentStatus> {
        return documents.map {
            // Matching is by required document id, so every entry with that id is replaced; if
            // none matches, the update is not added and the list keeps its original entries and
            // order.
            if (it.requiredDocument.id == updated.requiredDocument.id) {
                updated
            } else {
                it
            }
        }
    }

    private fun RejectedApproval.updateRejectedApproval(
        audit: BrandingAudit.AuditState.Audit,
    ): RejectedApproval {
        // Only a reviewed rejected approval takes the updated audit; pending or unaudited rejected
        // approvals throw.
        return when (this) {
            is RejectedApproval.Audited.Reviewed -> this.copy(audit = audit)
            is RejectedApproval.Audited.Pending,
            is RejectedApproval.Unaudited -> {
                throw IllegalStateException("Illegal branding approval state $this")
            }
        }
    }

    private fun PendingApproval.updatePendingApproval(
        audit: BrandingAudit.AuditState.Audit,
    ): PendingApproval {
        // Every audited pending approval takes the audit, whatever its subtype; Unknown throws.
        return when (this) {
            is PendingApproval.Audited -> this.copy(audit = audit)
            is PendingApproval.Unknown -> {
                throw IllegalStateException("Illegal branding approval state $this")
            }
        }
    }
}
