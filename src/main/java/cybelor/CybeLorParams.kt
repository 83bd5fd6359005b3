/*
 * Carries the earning report for CybeLor and passes flowName on to ParentFlowHolder's constructor.
 */
package cybelor

import app.earnings3.WorkUnitEarningReport
import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CybeLorParams(
  val workUnitEarningReport: WorkUnitEarningReport,
  val flowName: FlowName
) : ParentFlowHolder(flowName)
