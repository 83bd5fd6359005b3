package documenterror

import app.elridor.instructions.EvmeLio
import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.vehicle.Vehicle

/**
 * The vehicle whose documents failed verification, with its owner's documents; the screen lists
 * the rejected and missing ones of both (and of the vehicle's lead).
 */
data class DocumentErrorParams(
    val onboardeeId: String,
    val vehicle: Vehicle,
    val ownerDocuments: List<EvmeLio>,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
