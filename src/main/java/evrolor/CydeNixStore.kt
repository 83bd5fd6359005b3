/*
 * A StateStore for EmptyEarningsState that passes the given dispatcher on to StateStore and starts
 * from a fresh EmptyEarningsState.
 */
package evrolor

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

public class CydeNixStore(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyEarningsState>(stateDispatcher) {

    override val initState: EmptyEarningsState = EmptyEarningsState()
}
