/*
 * Screen contract: it renders a MyVehiclesVM and exposes user events as flows. Click flows emit
 * Unit, the fees CTA flow emits a Boolean, and the vehicle card flows emit a String.
 */
package app.myvehicles.ui

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface MyVehiclesActions : Renderer<MyVehiclesVM> {

  fun notificationClicks(): Flow<Unit>
  fun customerSupportClicks(): Flow<Unit>
  fun docTatDelayedClicks(): Flow<Unit>
  fun bankDetailsClicks(): Flow<Unit>
  fun registerVehicleClicks(): Flow<Unit>
  fun backClicks(): Flow<Unit>
  fun trainingClicks(): Flow<Unit>
  fun addVehicleClicks(): Flow<Unit>
  fun onPayFeesCTAShown(): Flow<Boolean>
  fun vehicleCardLoads(): Flow<String>
  fun vehicleListItemClicks(): Flow<String>
}
