/*
 * Carries only a FlowName and passes it on to ParentFlowHolder's constructor.
 */
package jalrono

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class JalroNoParams(flowName: FlowName) :
  ParentFlowHolder(flowName)
