/*
 * Carries the vehicle eligibility and the full vehicle list into the registration flow. The flow
 * name is passed on to ParentFlowHolder and is kept private here.
 */
package app.vehicleregistration4

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.vehicle.Vehicle
import app.vehicle.VehicleEligibility

data class VehicleRegistrationParams(
    val vehiclesEligibility: VehicleEligibility,
    val allVehicles: List<Vehicle>,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
