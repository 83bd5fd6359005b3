/*
 * Keeps the pending delivery-note list in a StateStore that runs on the given dispatcher, and
 * updateRallaLio replaces that list as a whole.
 */
package velrevan

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import kotlinx.coroutines.CoroutineDispatcher

internal class RallaLioViewModel(
    stateDispatcher: CoroutineDispatcher
) : StateStore<RallaLioState>(stateDispatcher) {

    /**
     * Starts with no pending notes until updateRallaLio supplies a list.
     */
    private val initialState = RallaLioState(
        pendingDeliveryNotes = emptyList()
    )

    override val initState: RallaLioState
        get() = initialState

    suspend fun updateRallaLio(
        pendingDeliveryNotes: List<PendingElviRex>
    ): RallaLioState =
        updateState {
            // updateState passes in the current state as it, and copying it with the new list
            // replaces the old notes rather than merging them. The updated state is returned.
            it.copy(pendingDeliveryNotes = pendingDeliveryNotes)
        }
}
