/*
 * A state store for one flag that starts false. The flag changes only through
 * updateShowWaypointAddresses, which copies the current state with the new value.
 */
package garvotix

import app.mvi.StateStore
import kotlinx.coroutines.CoroutineDispatcher

class GarvoTixViewModel(
  stateDispatcher: CoroutineDispatcher
) : StateStore<GarvoTixV2State>(stateDispatcher) {

  /**
   * Waypoint addresses stay hidden until updateShowWaypointAddresses(true) runs.
   */
  private val initialState = GarvoTixV2State(showWaypointAddresses = false)

  override val initState: GarvoTixV2State
    get() = initialState

  suspend fun updateShowWaypointAddresses(showWaypointAddresses: Boolean) = updateState { state ->
    state.copy(showWaypointAddresses = showWaypointAddresses)
  }
}
