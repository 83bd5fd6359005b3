/*
 * A StateStore of IdleState whose initial state is a new IdleState, built with the dispatcher it
 * is given.
 */
package app.state.idle

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IdleStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<IdleState>(stateDispatcher) {
    override val initState: IdleState = IdleState()

}
