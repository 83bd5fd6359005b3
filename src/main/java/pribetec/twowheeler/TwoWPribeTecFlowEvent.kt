/*
 * Flow event carrying a success flag and a flow name for the parent holder.
 */
package pribetec.twowheeler

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class TwoWPribeTecFlowEvent(
  val success: Boolean,
  private val flowName: FlowName
) : ParentFlowHolder(flowName)
