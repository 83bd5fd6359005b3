/*
 * Binds the shared MVI state store base to InitialState. It passes the given dispatcher to the
 * base and starts from a new InitialState.
 */
package app.state8

import app.mvi.StateStore as BaseStateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateStore(stateDispatcher: CoroutineDispatcher) :
    BaseStateStore<InitialState>(stateDispatcher) {
    override val initState: InitialState = InitialState()
}
