/*
 * Carries the flow name, also passed to the ParentFlowHolder constructor.
 */
package app.lorrodor.input

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class LorroDorParams(
    val flowName: FlowName
) : ParentFlowHolder(flowName)
