/*
 * Turns the shared events flow from ComposeUiEventsRenderer into the separate click flows that
 * DocumentErrorView declares, each keeping one DocumentErrorState subtype and mapping it to that
 * flow's payload.
 */
package documenterror2

import app.base.ComposeUiEventsRenderer
import documenterror.ui.DocumentErrorView
import documenterror.ui.DocumentErrorVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class DocumentErrorBridge : ComposeUiEventsRenderer<DocumentErrorVM, DocumentErrorState>(),
    DocumentErrorView {

    /**
     * Emits Unit for each IdleState event, dropping the event's contents.
     */
    override fun cancelClicks(): Flow<Unit> = events
        .filterIsInstance<DocumentErrorState.IdleState>()
        .map {  }

    /**
     * Passes only ReUploadDocumentClicks events, emitting their id.
     */
    override fun reUploadClicks(): Flow<String> = events
        .filterIsInstance<DocumentErrorState.ReUploadDocumentClicks>()
        .map { it.id }

    /**
     * Emits Unit for each ClosedState event; the event itself is discarded.
     */
    override fun verifyAgainClicks(): Flow<Unit> = events
        .filterIsInstance<DocumentErrorState.ClosedState>()
        .map {  }
}
