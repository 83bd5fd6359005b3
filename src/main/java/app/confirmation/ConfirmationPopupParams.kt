/*
 * Text the confirmation popup shows, its message and two button labels, tied to a parent flow
 * name.
 */
package app.confirmation

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ConfirmationPopupParams(
  val message: String,
  val primaryButtonText: String,
  val secondaryButtonText: String,
  private val flowName: FlowName,
) : ParentFlowHolder(flowName = flowName)
