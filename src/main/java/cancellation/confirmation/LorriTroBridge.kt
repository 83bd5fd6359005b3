/*
 * Turns the inherited stream of CancellationState events into three Unit click streams for
 * LorriTroView, each keeping a single state subtype and dropping its value.
 */
package cancellation.confirmation

import app.base.ComposeUiEventsRenderer
import app.cancellation.confirmation.LorriTroView
import app.cancellation.confirmation.LorriTroVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class LorriTroBridge(
) : ComposeUiEventsRenderer<LorriTroVM, CancellationState>(),
    LorriTroView {
    /**
     * Emits Unit for each Pending state; every other state is dropped.
     */
    override fun dismissIconClicks(): Flow<Unit> {
        return events
            .filter { cancellationState: CancellationState -> cancellationState is CancellationState.Pending }
            .map { cancellationState: CancellationState -> Unit }
    }

    /**
     * Emits once per Confirmed state, so Pending and Rejected states never reach this stream.
     */
    override fun negativeButtonClicks(): Flow<Unit> {
        return events
            .filter { cancellationState: CancellationState -> cancellationState is CancellationState.Confirmed }
            .map { cancellationState: CancellationState -> Unit }
    }

    /**
     * Emits once per Rejected state.
     */
    override fun positiveButtonClicks(): Flow<Unit> {
        return events
            .filter { cancellationState: CancellationState -> cancellationState is CancellationState.Rejected }
            .map { cancellationState: CancellationState -> Unit }
    }
}
