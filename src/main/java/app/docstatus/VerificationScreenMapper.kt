/*
 * Assembles the whole branding upload screen model from one DocumentUploadState. It combines three
 * independent parts: the progress bar, the status card and the panel for the current document. The
 * panel depends on whether the current document already has a captured image. Without one, only
 * the capture view shows. With one, the captured preview, cancel and proceed controls show
 * instead.
 */
package app.docstatus

import app.branding.BrandingDocumentState.PendingDocument
import app.branding.RequiredBrandingDocument
import app.branding6.BrandingDocumentUploadVM
import app.branding6.DocumentUploadState
import app.deliverynote.header.TipMapper
import app.documentupload.vm.DocumentUploadVM
import app.file.FileInfo

class VerificationScreenMapper(
    private val docProgressVMMapper: DocProgressVMMapper,
    private val brandingStatusVMMapper: BrandingStatusVMMapper,
    private val tipVMMapper: TipMapper,
) {
    /**
     * Review layout after a capture: the capture view is hidden and the preview, cancel and
     * proceed controls are shown, with the image attached.
     */
    private fun buildDocumentItem(
        document: RequiredBrandingDocument,
        cameraImage: FileInfo
    ) = DocumentUploadVM(
        documentName = document.name,
        instruction = tipVMMapper.map(document.instruction),
        capturedDocViewVisibility = true,
        cancelDocViewVisibility = true,
        proceedBtnVisibility = true,
        captureDocViewVisibility = false,
        capturedImage = cameraImage
    )

    private fun mapAuditDocument(document: PendingDocument.CaptureStatus): DocumentUploadVM {
        return when (document) {
            is PendingDocument.CaptureStatus.NotCapturedDocument -> {
                mapDocument(document.requiredDocument)
            }
            is PendingDocument.CaptureStatus.CapturedDocument -> {
                // The FileInfo comes from the file field of the captured image.
                buildDocumentItem(document.requiredDocument, document.capturedImage.file)
            }
        }
    }

    /**
     * Capture layout: only the capture view is visible, and capturedImage is null, so the preview
     * has nothing to show.
     */
    private fun mapDocument(document: RequiredBrandingDocument) = DocumentUploadVM(
        documentName = document.name,
        instruction = tipVMMapper.map(document.instruction),
        captureDocViewVisibility = true,
        capturedDocViewVisibility = false,
        cancelDocViewVisibility = false,
        proceedBtnVisibility = false,
        capturedImage = null
    )

    /**
     * The three sub-mappers each read the same state on their own, and none uses another's output.
     */
    fun map(state: DocumentUploadState) = BrandingDocumentUploadVM(
        docProgressVM = docProgressVMMapper.map(state),
        brandingStatusVM = brandingStatusVMMapper.map(state),
        documentUploadVM = mapAuditDocument(document = state.document)
    )
}
