/*
 * Holds accept-order state on the given dispatcher, starting from a default AcceptOrderInitState.
 */
package acceptorder.state

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class AcceptOrderStore(stateDispatcher: CoroutineDispatcher) : StateStore<AcceptOrderInitState>(stateDispatcher) {
	override val initState: AcceptOrderInitState = AcceptOrderInitState()
}
