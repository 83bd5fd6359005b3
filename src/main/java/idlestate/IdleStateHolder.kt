/*
 * Store whose state is one IdleState made at construction, with no update methods.
 */
package idlestate

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class IdleStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<IdleState>(stateDispatcher) {

    override val initState: IdleState = IdleState()
}
