/*
 * Holds the vehicle-selection state for a registration step. The initial map is derived from the
 * eligibility carried in the params. Each update changes one vehicle's flag and returns the state
 * produced by updateState. The key set is fixed at construction, so updates only ever change
 * values.
 */
package app.vehicleregistration5

import app.mvi.StateStore
import app.vehicle.VehicleEligibility
import app.vehicleregistration4.VehicleRegistrationParams
import kotlinx.coroutines.CoroutineDispatcher

class VehicleRegistrationStore(
    stateDispatcher: CoroutineDispatcher,
    params: VehicleRegistrationParams
) : StateStore<VehicleRegistrationState>(stateDispatcher) {

    /**
     * Every eligible vehicle starts selected, so ids [a, b] give {a=true, b=true}; with no
     * eligible vehicle the map is empty.
     */
    override val initState: VehicleRegistrationState = VehicleRegistrationState(
        vehiclesSelectionMap = when (val vehiclesEligibility = params.vehiclesEligibility) {
            is VehicleEligibility.FewVehiclesEligible -> vehiclesEligibility
                .eligibleVehicles
                .map { it.id }
                .associateWith { true }

            is VehicleEligibility.NoVehicleEligible -> emptyMap<String, Boolean>()
        }
    )

    suspend fun updateVehicleSelectionMap(
        vehicleId: String,
        checked: Boolean
    ): VehicleRegistrationState {
        return updateState {
            // mapValues keeps the key set, so a vehicleId not already in the map adds no entry and
            // leaves every flag unchanged.
            it.copy(
                vehiclesSelectionMap = currState.vehiclesSelectionMap
                    .mapValues { entry ->
                        if (entry.key == vehicleId) {
                            checked
                        } else {
                            entry.value
                        }
                    }
            )
        }
    }
}
