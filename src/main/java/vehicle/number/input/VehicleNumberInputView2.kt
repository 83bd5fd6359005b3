/*
 * The screen renders the view model and reports proceed taps and vehicle-number text changes as
 * flows.
 */
package vehicle.number.input

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface VehicleNumberInputView2 : Renderer<VehicleNumberInputVM> {
  fun didTapProceed(): Flow<Unit>
  fun vehicleNumberChanges(): Flow<String>
}
