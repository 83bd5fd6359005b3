/*
 * StateStore for this package's ViewState; it uses the supplied dispatcher and starts from a new
 * empty ViewState.
 */
package app.screenstate.three

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class ViewStateStore(
	stateDispatcher: CoroutineDispatcher
) : StateStore<ViewState>(
	stateDispatcher = stateDispatcher
) {
	override val initState: ViewState = ViewState()
}
