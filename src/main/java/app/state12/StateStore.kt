/*
 * Specializes the base state store for InitState by passing the dispatcher through and starting
 * from a new InitState.
 */
package app.state12

import app.mvi.StateStore as BaseStateStore
import kotlinx.coroutines.CoroutineDispatcher

class StateStore(
	stateDispatcher: CoroutineDispatcher,
) : BaseStateStore<InitState>(
	stateDispatcher = stateDispatcher
) {

	override val initState: InitState = InitState()


}
