/*
 * Holds a document screen's state, which always wraps one Document.
 */
package app.documentstate

import documents.Document

sealed class DocumentState {
  data class Data(val document: Document) : DocumentState()
}
