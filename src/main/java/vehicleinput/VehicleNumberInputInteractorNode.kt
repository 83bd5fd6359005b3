/*
 * Wraps the shared vehicle number input interactor in the app's base interactor, typed with its
 * view and router types.
 */
package vehicleinput

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.create_lead.vehicle_number_input.VehicleNumberInputInteractor
import vehicle.number.input.VehicleNumberInputView2

class VehicleNumberInputInteractorNode(interactor: VehicleNumberInputInteractor) :
  BaseInteractor<VehicleNumberInputInteractor, VehicleNumberInputView2, VehicleNumberInputRouter>(
    interactorMP = interactor,
  )
