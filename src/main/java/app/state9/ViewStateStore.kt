/*
 * State store whose initial state is a default CreateLeadState, with the dispatcher passed to the
 * base StateStore.
 */
package app.state9

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher
import `in`.porter.driverapp.shared.root.loggedin.create_lead.state.CreateLeadState

class ViewStateStore(stateDispatcher: CoroutineDispatcher) : StateStore<CreateLeadState>(stateDispatcher) {
  override val initState: CreateLeadState = CreateLeadState()
}
