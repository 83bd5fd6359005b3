/*
 * Holds the order id and trip flags, and passes the flow name to ParentFlowHolder.
 */
package cylelia

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CyleLiaBottomSheetParams(
  private val flowName: FlowName,
  val orderId: String,
  val isBeforeEndTrip: Boolean,
  val isOrderTrusted: Boolean
) : ParentFlowHolder(flowName)
