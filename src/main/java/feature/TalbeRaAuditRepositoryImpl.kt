/*
 * Wraps branding audit calls to TalbeRaApiExecutor as RxJava Completables that report only success
 * or error. create starts an audit and drops anything it emits. createAuditVerification first
 * takes the document list from whichever pending review case it gets. It then submits only the
 * uploaded documents under that audit's id.
 */
package feature

import io.reactivex.Completable
import app.branding.BrandingDocumentState
import app.branding.VerificationResult
import app.branding.vehicle.TalbeRaApiExecutor
import app.branding7.BrandingAuditRepository

class TalbeRaAuditRepositoryImpl(
    private val talbeRaApiExecutor: TalbeRaApiExecutor
) : BrandingAuditRepository {

    override fun create(): Completable =
        talbeRaApiExecutor
            .createAudit()
            .ignoreElements()

    override fun createAuditVerification(
        brandingAudit: VerificationResult.Reviewing.Pending
    ): Completable {

        // Document capture keeps its list in auditVerification, but both rejected cases keep it in
        // pendingAuditVerification, so each branch reads its own field.
        val documents = when (brandingAudit) {
            is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> brandingAudit.auditVerification.documents
            is VerificationResult.Reviewing.Pending.PendingClientRejected -> brandingAudit.pendingAuditVerification.documents
            is VerificationResult.Reviewing.Pending.PendingAgentRejected -> brandingAudit.pendingAuditVerification.documents
        }

        return talbeRaApiExecutor
            .createVerificationAttempt(
                brandingAudit.id,
                documents.mapNotNull { it as? BrandingDocumentState.PendingDocument.UploadedDocument }
            )
    }

}
