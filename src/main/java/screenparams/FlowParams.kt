package screenparams

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * Params of a screen that carries only the flow it was opened in.
 */
class FlowParams(
    private val flowName: FlowName,
) : ParentFlowHolder(flowName)
