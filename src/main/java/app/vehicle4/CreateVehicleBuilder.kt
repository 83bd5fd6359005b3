package app.vehicle4

import android.view.ViewGroup
import app.vehiclecreate.CreateVehicleDependency
import com.zenrevan.android.driverapp.ribs.base.RibDependency

/**
 * Builder of the create-vehicle RIB that the onboarding router attaches. The RIB's shared
 * interactor (with its params, state and presenter) is in no file, and no file constructs a
 * CreateVehicleDependency, so build() cannot be wired; VehicleComponent.java stays out with it.
 */
class CreateVehicleBuilder(private val parentComponent: CreateVehicleParentComponent) {

  interface CreateVehicleParentComponent : RibDependency

  fun build(parent: ViewGroup, dependency: CreateVehicleDependency): CreateVehicleRouter =
    TODO("create-vehicle RIB: its shared interactor is in no file")
}
