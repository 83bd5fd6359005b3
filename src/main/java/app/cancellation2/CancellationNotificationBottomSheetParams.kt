/*
 * Display text for the sheet, where reasonDescription may be null, plus the flow name, which is
 * also passed up to ParentFlowHolder.
 */
package app.cancellation2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CancellationNotificationBottomSheetParams(
  val title: String,
  val reason: String,
  val reasonDescription: String?,
  val flowName: FlowName
) : ParentFlowHolder(flowName)
