/*
 * Carries the driver id and flow name for a campaigns card.
 */
package campaigns

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CampaignsCardParams(
  val driverId: String,
  val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
