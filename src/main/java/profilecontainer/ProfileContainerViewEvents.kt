/*
 * Renders ProfileContainerVM and exposes back, logout and my-vehicle clicks as Unit flows.
 */
package profilecontainer

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ProfileContainerViewEvents: Renderer<ProfileContainerVM> {
  fun backClicks(): Flow<Unit>
  fun logoutClicks(): Flow<Unit>
  fun myVehicleClicks(): Flow<Unit>
}
