/*
 * Turns a DocumentState into the upload screen's view state, using the document name as the
 * header. The document's images are read by position: the first is the front side and must exist,
 * and the second, if present, is the back side. Each image's status decides which of its image,
 * upload button and delete button show. The Next button's visibility is derived from both sides'
 * pending-or-rejected checks, and rejection reasons from all images are joined into one line.
 */
package uploaddocument2

import documents.Document
import app.document.upload.TipMapper
import app.document.upload.UploadDocumentParams
import app.documentstate.DocumentState
import app.mvi.StringScreen
import document.model.DocumentStatus
import documents.upload.Image
import documents.upload.ImageStatusInfo
import documents.upload.UploadDocument
import `in`.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentStrings

class UploadDocumentMapper(
  private val strings: UploadDocumentStrings,
  private val mapper: TipMapper,
) : StringScreen<UploadDocumentParams, DocumentState, UploadDocumentViewState>() {

  /**
   * Index 1 is the back side, and getOrNull yields null for single-image documents.
   */
  private fun getBackImage(document: Document) = document.documentImages.getOrNull(1)

  private fun createBackSideImage(document: Document): Image? =
    getBackImage(document)?.toImageUiModel(strings.backSide)

  /**
   * Keeps the non-null reasons in order and joins them with ", ". For example, "Blurry", null,
   * "Cropped" becomes "Blurry, Cropped", and a list with no reasons at all gives null.
   */
  private fun joinRejectionReasons(documentImages: List<documents.DocumentImage>): String? =
    documentImages.mapNotNull {
      it.rejectionReason
    }.takeIf { it.isNotEmpty() }?.reduce { acc, s -> "$acc, $s" }

  /**
   * Index 0 is the front side, and an empty image list throws IndexOutOfBoundsException here.
   */
  private fun getFrontImage(document: Document) = document.documentImages[0]

  private fun createFrontSideImage(document: Document): Image =
    getFrontImage(document).toImageUiModel(strings.frontSide)

  private fun documents.DocumentImage.toImageUiModel(renderName: String): Image {
    // Pending or rejected images show only the upload button, captured ones show the image with a
    // delete button, and uploaded or verified ones show just the image.
    val statusInfo = when (documentImageStatus) {
      DocumentStatus.PENDING, DocumentStatus.REJECTED ->
        ImageStatusInfo(isAvailable = false, isUploadButtonVisible = true, isDeleteButtonVisible = false)

      DocumentStatus.CAPTURED ->
        ImageStatusInfo(isAvailable = true, isUploadButtonVisible = false, isDeleteButtonVisible = true)

      DocumentStatus.UPLOADED, DocumentStatus.VERIFIED ->
        ImageStatusInfo(isAvailable = true, isUploadButtonVisible = false, isDeleteButtonVisible = false)
    }
    return Image(
      name = name,
      displayText = renderName,
      visibility = statusInfo.isAvailable,
      uploadButtonVisibility = statusInfo.isUploadButtonVisible,
      deleteButtonVisibility = statusInfo.isDeleteButtonVisible,
      filePath = filePath,
      documentImageStatus = documentImageStatus,
    )
  }

  /**
   * A missing back image makes the safe call yield null, which is not true, so the front side
   * alone then decides.
   */
  private fun areBothSidesAccepted(frontImage: documents.DocumentImage, backImage: documents.DocumentImage?) =
    !frontImage.isPendingOrRejected() && backImage?.isPendingOrRejected() != true

  private fun createDocumentUiModel(document: Document) =
    UploadDocument(
      id = document.id,
      name = document.name,
      nextButtonVisibility = areBothSidesAccepted(getFrontImage(document), getBackImage(document)),
      frontImage = createFrontSideImage(document),
      backImage = createBackSideImage(document),
      rejectionReason = joinRejectionReasons(document.documentImages),
      rejectionLayoutVisibility = document.documentImageStatus == DocumentStatus.REJECTED,
      tip = mapper.toTipVM(document.tip),
    )

  /**
   * Data is the only DocumentState branch handled, so the header and model always come from
   * state.document.
   */
  override fun map(params: UploadDocumentParams, state: DocumentState): UploadDocumentViewState =
    when (state) {
      is DocumentState.Data ->
        UploadDocumentViewState.Data(
          header = state.document.name,
          data = createDocumentUiModel(state.document),
        )
    }
}
