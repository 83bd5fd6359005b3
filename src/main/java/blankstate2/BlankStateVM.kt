/*
 * Provides a state store whose initial state is one BlankState, created with the store and
 * returned on every read.
 */
package blankstate2

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class BlankStateVM2(stateDispatcher: CoroutineDispatcher) : StateStore<BlankState>(stateDispatcher) {
    private val blankState = BlankState()
    override val initState: BlankState
        get() = blankState
}
