/*
 * A StateStore of StandbyState whose initial state is a new StandbyState, built with the
 * dispatcher it is given.
 */
package app.state.standby

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StandbyStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<StandbyState>(stateDispatcher) {
    override val initState: StandbyState = StandbyState()
}
