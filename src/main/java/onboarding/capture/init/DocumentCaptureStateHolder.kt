/*
 * A StateStore whose state is always an EmptyState, so it holds no data of its own.
 */
package onboarding.capture.init

import app.mvi.StateStore
import app.state.empty5.EmptyState
import kotlinx.coroutines.CoroutineDispatcher

class DocumentCaptureStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<EmptyState>(stateDispatcher) {

    override val initState: EmptyState = EmptyState()
}
