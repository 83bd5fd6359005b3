/*
 * Maps the documents domain state to the list screen's view state, taking fixed text from
 * UserDocumentsStrings. Data yields a header and one row per document, Error yields a message, and
 * Loading passes through.
 */
package app.userdocument.list

import app.mvi.StringScreen
import app.userdocuments.UserDocumentsParams
import app.userdocuments.isPendingOrRejected
import document.model.DocumentStatus
import documents.Document
import documents.state.DocumentsState
import `in`.porter.driverapp.shared.root.loggedin.home.userdocument.UserDocumentsStrings

class UserDocumentsMapper(
    private val strings: UserDocumentsStrings
) : StringScreen<UserDocumentsParams, DocumentsState, DocumentsViewState>() {

    /**
     * Only UPLOADED and VERIFIED get a label; any other status gives a null statusText.
     */
    private fun DocumentStatus.getStatusText(): String? {
        return when (this) {
            DocumentStatus.UPLOADED -> strings.uploadedStatusText
            DocumentStatus.VERIFIED -> strings.verifiedStatusText
            else -> null
        }
    }

    /**
     * REJECTED gets the rejected message, and any other status gets the upload message.
     */
    private fun DocumentStatus.getAdditionalMessage(): String {
        return if (this == DocumentStatus.REJECTED) {
            strings.rejectedAdditionalMsg
        } else {
            strings.uploadAdditionalMsg
        }
    }

    /**
     * isPendingOrRejected picks an update row carrying an additional message; otherwise the
     * document becomes a status row with its status label.
     */
    private fun Document.toItem(isLast: Boolean): DocumentListItem {
        return if (isPendingOrRejected()) {
            DocumentListItem.UpdateItemVM(
                id = id, title = name, bottomDividerVisibility = !isLast,
                additionalMsg = documentImageStatus.getAdditionalMessage()
            )
        } else {
            DocumentListItem.StatusItemVM(
                id = id, title = name, bottomDividerVisibility = !isLast,
                documentImageStatus = documentImageStatus, statusText = documentImageStatus.getStatusText()
            )
        }
    }

    override fun map(params: UserDocumentsParams, state: DocumentsState): DocumentsViewState = when (state) {
        is DocumentsState.Data -> {
            DocumentsViewState.Data(
                header = strings.header,
                itemList = state.documents.mapIndexed { index, document ->
                    document.toItem(isLast = index == state.documents.lastIndex)
                }
            )
        }

        is DocumentsState.Error -> DocumentsViewState.Error(
            message = state.throwable.message ?: strings.unknownError
        )

        is DocumentsState.Loading -> DocumentsViewState.Loading
    }
}
