/*
 * Keeps a DocumentState that starts from the upload params' document. updateDocument swaps in the
 * new document through StateStore's updateState and returns the resulting state.
 */
package app.documentstate

import app.document.upload.UploadDocumentParams
import app.mvi.StateStore
import documents.Document
import kotlinx.coroutines.CoroutineDispatcher

class DocumentViewModel(
  stateDispatcher: CoroutineDispatcher,
  params: UploadDocumentParams
) : StateStore<DocumentState>(stateDispatcher) {

  override val initState: DocumentState = DocumentState.Data(params.document)

  suspend fun updateDocument(document: Document): DocumentState {
    // The when needs only one branch because Data is the sole subclass of DocumentState.
    return updateState { state: DocumentState ->
      when(state) {
        is DocumentState.Data -> DocumentState.Data(document)
      }
    }
  }
}
