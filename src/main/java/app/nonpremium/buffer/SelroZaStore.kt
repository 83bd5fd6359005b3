/*
 * Keeps SelroZaState in a StateStore built with the given dispatcher. The state starts from the
 * constructor's timeout, and each update replaces only the remaining timeout through updateState.
 */
package app.nonpremium.buffer

import app.mvi.StateStore
import com.soywiz.klock.TimeSpan
import kotlinx.coroutines.CoroutineDispatcher

class SelroZaStore(
    stateDispatcher: CoroutineDispatcher,
    initCytaNiaTimeout: TimeSpan,
) : StateStore<SelroZaState>(stateDispatcher) {

    override val initState = SelroZaState(initCytaNiaTimeout)

    suspend fun updateRemainingCytaNiaTimeout(cytaNiaTimeout: TimeSpan) =
        updateState {
            it.copy(remainingCytaNiaTimeout = cytaNiaTimeout)
        }
}
