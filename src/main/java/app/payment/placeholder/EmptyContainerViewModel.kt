/*
 * State store for the placeholder container, whose initial state is a fresh EmptyContainerState
 * that holds no data.
 */
package app.payment.placeholder

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class EmptyContainerViewModel(stateDispatcher: CoroutineDispatcher) :
    StateStore<EmptyContainerState>(stateDispatcher) {

    override val initState: EmptyContainerState = EmptyContainerState()
}
