/*
 * Joins the vehicle number input view, interactor node and Dagger component under the app's base
 * view router, passing Dispatchers.Main as the dispatcher it is constructed with.
 */
package vehicleinput

import com.zenrevan.android.driverapp.ribs.root.BaseViewRouterV2
import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputView
import kotlinx.coroutines.Dispatchers
import vehicleinput.VehicleNumberInputBuilder.VehicleNumberInputComponent

class VehicleNumberInputRouter(
  view: VehicleNumberInputView,
  interactor: VehicleNumberInputInteractorNode,
  component: VehicleNumberInputComponent,
) : BaseViewRouterV2<VehicleNumberInputView, VehicleNumberInputInteractorNode, VehicleNumberInputComponent>(
  view = view,
  interactor = interactor,
  component = component,
  dispatcher = Dispatchers.Main,
)
