/*
 * Turns the screen's loading and error state into a view model for the vehicle-number entry
 * screen, taking fixed labels and messages from the injected strings.
 */
package vehicle.number.input

import app.mvi.StringScreen
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputParams
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.view.VehicleNumberInputStrings
import vehicleinput2.VehicleNumberInputState

class VehicleNumberInputMapper(private val strings: VehicleNumberInputStrings) : StringScreen<VehicleNumberInputParams, VehicleNumberInputState, VehicleNumberInputVM>() {
  override fun map(params: VehicleNumberInputParams, state: VehicleNumberInputState): VehicleNumberInputVM = VehicleNumberInputVM(
      vehicleNumberLabel = strings.vehicleNumberLabel, proceedLabel = strings.proceedLabel, proceedEnabled = !state.loading,
      errorMsg = state.errorMsg, progressVisibility = state.loading,
      welcomeMessage = strings.welcomeMessage, fillDetailsText = strings.fillDetailsTxt
  )
}
