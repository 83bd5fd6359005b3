/*
 * Wraps a FlowName and passes it to ParentFlowHolder's constructor.
 */
package dependency

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class FlowNameParams(private val flowName: FlowName): ParentFlowHolder(flowName)
