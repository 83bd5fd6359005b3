/*
 * Terminal error inputs; owner name and care number may be null, and flowName goes only to
 * ParentFlowHolder.
 */
package terminalerror2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class TerminalErrorParams (
    val message: String,
    val ownerName: String?,
    val customerCareNumber: String?,
    val isTerminal: Boolean,
    private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
