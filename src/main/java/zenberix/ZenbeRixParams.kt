/*
 * Holds a FlowName, private here but also passed to ParentFlowHolder.
 */
package zenberix

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ZenbeRixParams(
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
