/*
 * Turns the audit held in a document upload state into the status card shown on the upload screen.
 * map is the only public entry, and it picks a builder by the audit's subtype. A pending capture
 * gets the green validity card. Client and agent rejections both go through buildRejectionCard and
 * differ only in where the reason text comes from. Every card reads its strings and colors from
 * resourceProvider and formats the audit end date as dd-MMM-yyyy.
 */
package app.docstatus

import analytics5.ResourceProvider
import app.branding.BrandingDocumentState.ClientRejectedDocument.RejectionReason
import app.branding.VerificationResult
import app.branding6.DocumentUploadState
import app.documentupload.vm.BrandingStatusInfoVM
import app.documentupload.vm.TextViewAttribute
import app.util5.parse
import app.data.Html

class BrandingStatusVMMapper(
    private val resourceProvider: ResourceProvider,
) {

  /**
   * Client rejections take their reason from the first document only, and first() throws if the
   * documents list is empty. OLD_PHOTO_UPLOADED is turned into a fixed resource string rather than
   * shown as-is.
   */
  private fun mapOldPhotoAudit(audit: VerificationResult.Reviewing.Pending.PendingClientRejected): BrandingStatusInfoVM {
    val documentState = audit.auditVerification.documents.first()
    return when (documentState.rejectionReason) {
      RejectionReason.OLD_PHOTO_UPLOADED -> buildRejectionCard(
          audit = audit,
          rejectionReasonText = resourceProvider.getString(R.string.old_branding_photo_upload)
      )
    }
  }

  /**
   * Shown while a capture is pending. The single remark is the current validity end date, in
   * dd-MMM-yyyy format.
   */
  private fun buildValidityCard(audit: VerificationResult.Reviewing): BrandingStatusInfoVM {
    return BrandingStatusInfoVM(
      image = R.drawable.doc_doc_upload_success,
      title = TextViewAttribute(
        text = resourceProvider.getString(R.string.are_proud_to_be_delivering),
        textColor = resourceProvider.getColor(R.color.green_light)
      ),
      messages = arrayListOf(
          Html(
              content = resourceProvider.getFormattedString(
                  R.string.doc_current_validity_end_date,
                  audit.endDate.parse("dd-MMM-yyyy")
              )
          )
      ),
      backgroundColor = resourceProvider.getColor(R.color.white)
    )
  }

  /**
   * Red card with two remarks in a fixed order: the rejection reason, then the previous validity
   * end date. Both rejection subtypes share this builder, so a change here alters both cards.
   */
  private fun buildRejectionCard(
      audit: VerificationResult.Reviewing,
      rejectionReasonText: String
  ): BrandingStatusInfoVM {
    return BrandingStatusInfoVM(
        image = R.drawable.doc_doc_upload_rejected,
        title = TextViewAttribute(
          text = resourceProvider.getString(R.string.better_luck_next_time_in),
          textColor = resourceProvider.getColor(R.color.color_ff4a64)
        ),
        messages = arrayListOf(
            Html(
                content = resourceProvider.getFormattedString(
                    R.string.document_rejected_reason,
                    rejectionReasonText
                )
            ),
            Html(
                content = resourceProvider.getFormattedString(
                    R.string.previous_doc_validity_end_date,
                    audit.endDate.parse("dd-MMM-yyyy")
                )
            )
        ),
        backgroundColor = resourceProvider.getColor(R.color.white)
    )
  }

  /**
   * Agent rejections pass the first document's rejectionReason straight through as display text,
   * unlike client rejections, which map the reason to a resource string. It throws if there are no
   * documents.
   */
  private fun mapRejectedAudit(audit: VerificationResult.Reviewing.Pending.PendingAgentRejected): BrandingStatusInfoVM {
    val documentState = audit.auditVerification.documents.first()
    return buildRejectionCard(
        audit = audit,
        rejectionReasonText = documentState.rejectionReason
    )
  }

  /**
   * The when has no else branch, so it must cover every subtype of the audit type, and adding a
   * subtype stops this from compiling until it is mapped here.
   */
  fun map(state: DocumentUploadState): BrandingStatusInfoVM = when (val audit = state.audit) {
    is VerificationResult.Reviewing.Pending.PendingDocumentCapture -> buildValidityCard(audit)
    is VerificationResult.Reviewing.Pending.PendingClientRejected -> mapOldPhotoAudit(audit)
    is VerificationResult.Reviewing.Pending.PendingAgentRejected -> mapRejectedAudit(audit)
  }
}
