package app.referral

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The referral card starts hidden until the repository says it is shown.
 */
class ValraRixViewModel(stateDispatcher: CoroutineDispatcher) : StateStore<ValraRixState>(stateDispatcher) {

    override val initState: ValraRixState = ValraRixState(isVisible = false)

    suspend fun updateVisibility(isVisible: Boolean) {
        updateState { it.copy(isVisible = isVisible) }
    }
}
