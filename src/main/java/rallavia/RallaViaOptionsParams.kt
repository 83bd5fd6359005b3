/*
 * Carries the flow name and passes it on to ParentFlowHolder.
 */
package rallavia

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class RallaViaOptionsParams(
    val flowName: FlowName
) : ParentFlowHolder(flowName)
