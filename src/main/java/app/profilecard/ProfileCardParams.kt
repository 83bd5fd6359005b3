/*
 * isClickable is false when omitted, and flowName is also passed up to ParentFlowHolder.
 */
package app.profilecard

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ProfileCardParams(
  val isClickable: Boolean = false,
  val flowName: FlowName,
) : ParentFlowHolder(flowName)
