/*
 * Carries the vehicle number and passes flowName up to ParentFlowHolder.
 */
package dranevan

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class DraneVanParams(
    val vehicleNo : String,
    val flowName: FlowName,
) : ParentFlowHolder(flowName)
