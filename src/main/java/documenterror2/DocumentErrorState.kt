/*
 * Screen states: idle, re-upload request for a document id, and closed.
 */
package documenterror2

sealed class DocumentErrorState {

    object IdleState : DocumentErrorState()

    data class ReUploadDocumentClicks(val id: String) : DocumentErrorState()

    object ClosedState : DocumentErrorState()
}
