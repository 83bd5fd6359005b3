/*
 * Screen input carrying the India flag and passing flowName to ParentFlowHolder.
 */
package norvatia

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class RallaLioInput(
    val isUserFromIndia: Boolean,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
