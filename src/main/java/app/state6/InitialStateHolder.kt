/*
 * A state store whose starting state is a new InitialState; the dispatcher is passed straight to
 * StateStore.
 */
package app.state6

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class InitialStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InitialState>(stateDispatcher) {
    override val initState: InitialState = InitialState()
}
