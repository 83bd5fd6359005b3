/*
 * Wraps the flow name and passes it on to ParentFlowHolder.
 */
package app.withdraw

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class WithdrawMoneyFlowParams(
    val flowName: FlowName
) : ParentFlowHolder(flowName)
