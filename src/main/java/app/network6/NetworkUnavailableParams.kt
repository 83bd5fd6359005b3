/*
 * Carries the flow name, which is also passed to ParentFlowHolder as the parent flow.
 */
package app.network6

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class NetworkUnavailableParams(
    val flowName: FlowName
) : ParentFlowHolder(flowName)
