/*
 * Suspension interactor parameters; carries only the parent FlowName via ParentFlowHolder.
 */
package suspension

import app.flow.FlowName
import app.mvi.ParentFlowHolder

class SuspensionParams(
    flowName: FlowName
) : ParentFlowHolder(flowName)
