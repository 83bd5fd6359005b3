/*
 * Forwards the given FlowName to the ParentFlowHolder constructor and adds no behaviour.
 */
package evvetro

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class EvveTroParams(
    private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
