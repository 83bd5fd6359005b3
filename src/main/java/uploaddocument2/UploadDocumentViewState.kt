/*
 * Holds the upload screen's single view state: a header and a document model.
 */
package uploaddocument2

import documents.upload.UploadDocument

sealed class UploadDocumentViewState {
  data class Data(
    val header: String,
    val data: UploadDocument,
  ) : UploadDocumentViewState()
}
