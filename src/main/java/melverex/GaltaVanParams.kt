/*
 * Input for GaltaVanBuilder and its store; flowName is forwarded to ParentFlowHolder.
 */
package melverex

import app.flow.FlowName
import app.talberen.Settlement
import app.mvi.ParentFlowHolder

data class GaltaVanParams(
  val reason: Settlement,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
