/*
 * Builds the step-by-step progress bar for uploads that need several documents. map lists the
 * required documents from the audit. For each one, GetOngoingCalraLinUseCase is asked for that
 * document's pending state, which decides whether the step is Done or Current. Each step is then
 * colored by that status.
 */
package app.docstatus

import analytics5.ResourceProvider
import app.branding.BrandingDocumentState.PendingDocument
import app.branding.RequiredBrandingDocument
import app.branding2.GetOngoingCalraLinUseCase
import app.branding6.DocumentUploadState
import app.documentupload.vm.DocumentProgressVM
import app.documentupload.vm.ProgressItem
import app.documentupload.vm.ProgressStatus

class DocProgressVMMapper(
    private val resourceProvider: ResourceProvider,
    private val getOngoingCalraLin: GetOngoingCalraLinUseCase
) {
  private fun colorFor(progressStatus: ProgressStatus) = when (progressStatus) {
    is ProgressStatus.Done -> resourceProvider.getColor(R.color.green_light_2)
    is ProgressStatus.Current -> resourceProvider.getColor(R.color.red_light)
  }

  /**
   * The use case runs once per document, so n documents mean n calls. first throws if it returns
   * no entry for doc. Capture states count as Current and uploaded ones as Done.
   */
  private fun progressStatusFor(
      state: DocumentUploadState,
      doc: RequiredBrandingDocument
  ) = when (getOngoingCalraLin(state.audit).first { it.requiredDocument == doc }) {
    is PendingDocument.CaptureStatus -> ProgressStatus.Current
    is PendingDocument.UploadedDocument -> ProgressStatus.Done
  }

  fun map(state: DocumentUploadState): DocumentProgressVM {
    val docs = state.audit.auditVerification.documents.map { it.requiredDocument }
    // With exactly one document the bar is hidden and given no items.
    if (docs.size == 1) return DocumentProgressVM(
        showProgress = false,
        progressItems = emptyList()
    )
    // Steps are zero-based in audit order: three documents give steps 0, 1 and 2.
    val progressItems = docs.mapIndexed { index, doc ->
      val progressStatus = progressStatusFor(state, doc)
      ProgressItem(
          step = index,
          title = doc.name,
          status = progressStatus,
          color = colorFor(progressStatus)
      )
    }
    return DocumentProgressVM(
        showProgress = true,
        progressItems = progressItems
    )
  }
}
