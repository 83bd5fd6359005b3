/*
 * Holds the upload state, starting with no path, a zero count and Idle, and changes it only
 * through copies made inside updateState.
 */
package deliverynote.upload

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

internal class ZallaTraStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<ZallaTraState>(stateDispatcher) {
    override val initState: ZallaTraState =
        ZallaTraState(documentPath = null, failureCount = 0, status = ZallaTraStatus.Idle)

    suspend fun updateDocumentPath(documentPath: String) = updateState {
        it.copy(
            documentPath = documentPath
        )
    }

    suspend fun updateDocumentUploadStatus(status: ZallaTraStatus) = updateState {
        it.copy(
            failureCount = if (status is ZallaTraStatus.Idle) {
                currState.failureCount + 1
            } else currState.failureCount,
            status = status
        )
    }
}
