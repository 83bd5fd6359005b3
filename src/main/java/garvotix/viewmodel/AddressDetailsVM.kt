/*
 * A view that renders GarvoTixV2VM through Renderer and emits back, stop-count and hide-stops
 * clicks as Unit flows.
 */
package garvotix.viewmodel

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface AddressDetailsVM : Renderer<GarvoTixV2VM> {
  fun onBackClick(): Flow<Unit>
  fun noOfStopsClick(): Flow<Unit>
  fun hideStopsClick(): Flow<Unit>
}
