/*
 * A StateStore on the given dispatcher whose state is always a fresh IdleState.
 */
package ui.stateholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class PrimeStateHolder(stateDispatcher: CoroutineDispatcher) : StateStore<IdleState>(stateDispatcher) {
    override val initState: IdleState = IdleState()
}
