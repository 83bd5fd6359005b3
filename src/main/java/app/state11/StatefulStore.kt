/*
 * A state store whose initial state is an EmptyState; the given dispatcher is passed on to
 * StateStore.
 */
package app.state11

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class StatefulStore(
    stateDispatcher: CoroutineDispatcher,
) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()

}
