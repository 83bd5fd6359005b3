package app.vehiclecreate

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import mivonex.RenmeVexFormDetails

/**
 * What the create-vehicle screen opens with: the form's cities, vehicles and documents, and whether
 * it runs inside onboarding (which shows the stepper), and the onboardee the vehicle is created for. Read by CreateVehicleStore.
 */
data class CreateVehicleParams(
    val renmeVexFormDetails: RenmeVexFormDetails,
    val isOnboarding: Boolean,
    val flowName: FlowName,
    val onboardeeId: String,
) : ParentFlowHolder(flowName)
