package pendingdocsstate

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The reminder card's params: only the parent's flow name.
 */
class CalraLinParams(flowName: FlowName) : ParentFlowHolder(flowName)
