/*
 * Store for GalroRenState that starts with no upload error and no camera image.
 */
package upload.bankdocument

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class GalroRenStore(stateDispatcher: CoroutineDispatcher) : StateStore<GalroRenState>(stateDispatcher) {

    override val initState: GalroRenState = GalroRenState(
        uploadError = false,
        evmeLioCameraImage = null
    )

    /**
     * Copies the current state and changes only uploadError, so any camera image already held is
     * kept.
     */
    suspend fun updateUploadError(uploadError: Boolean) =
        updateState { state ->
            state.copy(uploadError = uploadError)
        }
}
