/*
 * Models document loading as one of three cases: loading, failed with a throwable, or a loaded
 * list.
 */
package documents.state

import documents.Document

sealed class DocumentsState {

    data object Loading : DocumentsState()

    data class Error(val throwable: Throwable) : DocumentsState()

    data class Data(val documents: List<Document>) : DocumentsState()
}
