/*
 * Carries the optional rejection reason and hands the flow name to ParentFlowHolder.
 */
package elnerio.builders

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WelroRoErrorParams(
    val rejectedReason: String?,
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
