/*
 * Store for SimpleState in which each container starts with its own new SimpleState instance.
 */
package app.state.simple

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class SimpleStateContainer(stateDispatcher: CoroutineDispatcher) : StateStore<SimpleState>(stateDispatcher) {
    override val initState: SimpleState = SimpleState()
}
