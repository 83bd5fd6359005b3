/*
 * Params that only pass the flow name up to ParentFlowHolder.
 */
package valrinor

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class JalvoLioParams(flowName: FlowName) : ParentFlowHolder(flowName)
