package app.vehiclecreate

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import mivonex.RenmeVexFormDetails

/**
 * What the create-vehicle screen opens with: the form's cities, vehicles and documents, and whether
 * it runs inside onboarding (which shows the stepper). Read by CreateVehicleStore.
 */
data class CreateVehicleParams(
    val renmeVexFormDetails: RenmeVexFormDetails,
    val isOnboarding: Boolean,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
