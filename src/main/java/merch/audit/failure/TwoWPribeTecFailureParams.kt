/*
 * Holds only a flow name, which it passes to ParentFlowHolder.
 */
package merch.audit.failure

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class TwoWPribeTecFailureParams(
  private val flowName: FlowName,
) : ParentFlowHolder(flowName)
