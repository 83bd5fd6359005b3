package pendingdocsstate

import app.documents.verification.DocumentVerification
import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the reminder card's state; it starts without a document verification.
 */
class CalraLinDispatcherState(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<CalraLinState>(stateDispatcher) {

    override val initState: CalraLinState = CalraLinState(documentVerification = null, isUserOwner = false)

    suspend fun updateDocumentVerification(documentVerification: DocumentVerification, isUserOwner: Boolean) =
        updateState { it.copy(documentVerification = documentVerification, isUserOwner = isUserOwner) }
}
