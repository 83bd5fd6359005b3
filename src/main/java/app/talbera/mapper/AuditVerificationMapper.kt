/*
 * Builds the domain review of an audit's document submission from the branding config and the
 * optional verification from the API. The public map chooses the review kind from the verification
 * status, or Pending when there is no verification. Pending lists every configured required
 * document as not captured. The other kinds match each actual document to its required document in
 * the config, then keep only the documents whose state matches the review kind. All per-document
 * conversion is delegated to ActualBrandingDocumentMapper.
 */
package app.talbera.mapper

import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.ActualDocumentAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.AuditVerificationAM
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.BrandingAuditVerificationStatus
import com.zenrevan.android.driverapp.ui.vehicle_branding.data.api_models.response.TalbeRaAM
import app.branding.BrandingDocumentState as ActualBrandingDocument
import app.branding.DocumentReview as BrandingAuditVerification

class AuditVerificationMapper(
    private val actualBrandingDocumentMapper: ActualBrandingDocumentMapper
) {
    /**
     * Passing null always yields NotCapturedDocument from ActualBrandingDocumentMapper, so the
     * cast holds. The result follows the config's document order.
     */
    private fun mapNotCapturedDocuments(vbAm: TalbeRaAM) =
        vbAm.config.documents
            .map { requiredDocument ->
                actualBrandingDocumentMapper.map(
                    requiredDocumentAM = requiredDocument,
                    actualDocumentAM = null
                ) as ActualBrandingDocument.PendingDocument.CaptureStatus.NotCapturedDocument
            }

    /**
     * Finds the required document by id with first, which throws NoSuchElementException when the
     * config has no document with the actual document's requiredDocumentId.
     */
    private fun mapActualDocument(
        vbAm: TalbeRaAM,
        actualDocAM: ActualDocumentAM
    ): ActualBrandingDocument {
        return vbAm.config.documents
            .first { it.id == actualDocAM.requiredDocumentId }
            .let { requiredDocumentAM ->
                actualBrandingDocumentMapper.map(
                    requiredDocumentAM = requiredDocumentAM,
                    actualDocumentAM = actualDocAM
                )
            }
    }

    /**
     * Keeps the order of actualDocuments, and any failed lookup aborts the whole list.
     */
    private fun mapActualDocuments(
        vbAm: TalbeRaAM,
        avAm: AuditVerificationAM
    ): List<ActualBrandingDocument> =
        avAm.actualDocuments
            .map { actualDocAM ->
                mapActualDocument(
                    vbAm = vbAm,
                    actualDocAM = actualDocAM
                )
            }

    private fun mapPendingAudit(vbAm: TalbeRaAM) =
        BrandingAuditVerification.Pending(
            documents = mapNotCapturedDocuments(vbAm)
        )

    /**
     * Documents in another state are dropped silently. For example, an UPLOADED verification with
     * two uploaded documents and one verified document gives Uploaded with two documents.
     */
    private fun filterUploadedDocuments(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        mapActualDocuments(vbAm, avAm)
            .filterIsInstance<ActualBrandingDocument.UploadedS3Document>()

    private fun filterRejectedDocuments(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        mapActualDocuments(vbAm, avAm)
            .filterIsInstance<ActualBrandingDocument.AgentRejectedDocument>()

    private fun mapUploadedAudit(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        BrandingAuditVerification.Uploaded(
            documents = filterUploadedDocuments(vbAm, avAm)
        )

    private fun mapRejectedAudit(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        BrandingAuditVerification.AgentRejected(
            documents = filterRejectedDocuments(vbAm, avAm)
        )

    private fun filterVerifiedDocuments(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        mapActualDocuments(vbAm, avAm)
            .filterIsInstance<ActualBrandingDocument.VerifiedDocument>()

    private fun mapApprovedAudit(vbAm: TalbeRaAM, avAm: AuditVerificationAM) =
        BrandingAuditVerification.Approved(
            documents = filterVerifiedDocuments(vbAm, avAm)
        )

    /**
     * A missing verification means nothing has been submitted, so every required document is
     * reported as pending. An unknown status throws IllegalStateException.
     */
    fun map(vbAm: TalbeRaAM, avAm: AuditVerificationAM?): BrandingAuditVerification {
        return when {
            avAm == null -> mapPendingAudit(vbAm)
            avAm.status == BrandingAuditVerificationStatus.UPLOADED ->
                mapUploadedAudit(vbAm, avAm)
            avAm.status == BrandingAuditVerificationStatus.APPROVED ->
                mapApprovedAudit(vbAm, avAm)
            avAm.status == BrandingAuditVerificationStatus.REJECTED ->
                mapRejectedAudit(vbAm, avAm)
            else -> throw IllegalStateException("Illegal Audit Verification State auditVerificationApiModel: $avAm")
        }
    }
}
