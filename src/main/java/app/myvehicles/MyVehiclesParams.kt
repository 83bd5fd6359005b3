/*
 * Carries the inputs the My Vehicles flow starts with; the same flowName is also handed to the
 * ParentFlowHolder superclass, and bgvStatusInfo may be null.
 */
package app.myvehicles

import app.mvi.ParentFlowHolder
import app.flow.FlowName
import onboarding.bgv.BgvStatus
import app.vehicle.OwnerAndVehiclesDetail
import app.vehicleregistration4.RegistrationFeeConfig

data class MyVehiclesParams(
    val onboardeeId: String,
    val ownerAndVehiclesDetail: OwnerAndVehiclesDetail,
    val regFeePlatformDep: RegistrationFeeConfig,
    val shouldAllowBack: Boolean,
    val bgvStatusInfo: BgvStatus?,
    val flowName: FlowName,
) : ParentFlowHolder(flowName) {
}
