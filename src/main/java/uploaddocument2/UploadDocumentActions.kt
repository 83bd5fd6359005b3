/*
 * Declares the upload screen's renderer for UploadDocumentViewState along with the click flows for
 * back, capture, next and image deletion.
 */
package uploaddocument2

import app.mvi.Renderer
import documents.upload.CaptureEvent
import kotlinx.coroutines.flow.Flow

interface UploadDocumentActions : Renderer<UploadDocumentViewState> {
  fun handleBackClick(): Flow<Unit>
  fun handleCaptureImageClick(): Flow<CaptureEvent>
  fun handleNextClick(): Flow<Unit>
  fun handleDeleteImageClick(): Flow<CaptureEvent>
}
