/*
 * A state store that starts from a default InfoBottomSheetState and runs on the dispatcher it is
 * given.
 */
package app.state5

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class LoggedInStateHolder(
    stateDispatcher: CoroutineDispatcher
) : StateStore<InfoBottomSheetState>(stateDispatcher) {

    private val initialState = InfoBottomSheetState()

    /**
     * Returns the same instance on every call.
     */
    override fun getInitState(): InfoBottomSheetState = initialState

}
