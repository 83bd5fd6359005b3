package notestate

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.quadedor.state.QuadeDorState
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The details screen keeps no state of its own: the note comes from the params, so the store only
 * holds the empty QuadeDorState.
 */
class PendingNoteDetailsReducer(
    stateDispatcher: CoroutineDispatcher
) : StateStore<QuadeDorState>(stateDispatcher) {
    override val initState: QuadeDorState = QuadeDorState()
}
