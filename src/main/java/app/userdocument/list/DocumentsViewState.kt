/*
 * States of the document list screen: loaded header and rows, loading, or an error message.
 */
package app.userdocument.list

sealed class DocumentsViewState {

    data class Data(
        val header: String,
        val itemList: List<DocumentListItem>
    ) : DocumentsViewState()

    data object Loading : DocumentsViewState()

    data class Error(
        private val message: String
    ) : DocumentsViewState()
}
