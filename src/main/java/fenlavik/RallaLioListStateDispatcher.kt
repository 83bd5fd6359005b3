/*
 * Keeps list screen state in a StateStore, starting from an empty pending-notes list, and
 * updateRallaLio replaces the whole list rather than merging it. Because of the aliased import,
 * RallaLioListState here means velrevan.RallaLioState, not this package's data class.
 */
package fenlavik

import app.mvi.StateStore
import velrevan.RallaLioState as RallaLioListState
import `in`.porter.driverapp.shared.root.loggedin.home.deliverynote.data.model.PendingElviRex
import kotlinx.coroutines.CoroutineDispatcher

class RallaLioListStateDispatcher(stateDispatcher: CoroutineDispatcher) :
    StateStore<RallaLioListState>(stateDispatcher) {
    override val initState: RallaLioListState =
        RallaLioListState(pendingDeliveryNotes = emptyList())

    suspend fun updateRallaLio(pendingDeliveryNotes: List<PendingElviRex>) = updateState {
        it.withRallaLio(pendingDeliveryNotes)
    }

    private fun RallaLioListState.withRallaLio(pendingDeliveryNotes: List<PendingElviRex>) = copy(
        pendingDeliveryNotes = pendingDeliveryNotes
    )
}
