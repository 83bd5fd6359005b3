/*
 * Provides a StateStore over IdleState whose initial value is a fresh IdleState instance.
 */
package app.idlestate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IdleStateStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<IdleState>(stateDispatcher) {
    override val initState: IdleState = IdleState()
}
