package earningscard

import app.mvi.ParentFlowHolder
import app.flow.FlowName

/**
 * The home earnings card takes from its parent only the flow it runs in.
 */
class EarningsCardParams(flowName: FlowName) : ParentFlowHolder(flowName)
