/*
 * A StateStore for screens with no state, which starts from a new EmptyState and passes the given
 * dispatcher to the base class.
 */
package app.stateholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyStateStore(stateDispatcher: CoroutineDispatcher): StateStore<EmptyState>(stateDispatcher){
    override val initState: EmptyState = EmptyState()
}
