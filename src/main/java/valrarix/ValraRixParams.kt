/*
 * Params carrying only the flow name, which is handed to ParentFlowHolder.
 */
package valrarix

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class ValraRixParams(
    flowName: FlowName
): ParentFlowHolder(flowName)
