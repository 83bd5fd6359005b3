/*
 * Holds a DocumentsState in a StateStore, starting at Loading until the first update arrives.
 */
package documents.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class DocumentsStore(stateDispatcher: CoroutineDispatcher) : StateStore<DocumentsState>(stateDispatcher) {
    override val initState: DocumentsState = DocumentsState.Loading

    /**
     * The updateState lambda ignores the current state and returns the given one.
     */
    suspend fun updateDocuments(userDocumentsState: DocumentsState) = updateState { selectState(userDocumentsState) }

    /**
     * Identity: the incoming state is returned unchanged, with no merging.
     */
    private fun selectState(userDocumentsState: DocumentsState) = userDocumentsState
}
