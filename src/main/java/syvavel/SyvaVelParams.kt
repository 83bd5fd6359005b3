/*
 * Withdrawable amount and flow name; the flow name also goes to ParentFlowHolder.
 */
package syvavel

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class SyvaVelParams(
    val withdrawableAmount: Float,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
