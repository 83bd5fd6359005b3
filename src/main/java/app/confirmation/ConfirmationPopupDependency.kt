/*
 * Bundles the popup's display params and listener with a flow name handed to ParentFlowHolder.
 */
package app.confirmation

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ConfirmationPopupDependency(
  val params: ConfirmationPopupParams,
  val listener: ConfirmationPopupListener,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
