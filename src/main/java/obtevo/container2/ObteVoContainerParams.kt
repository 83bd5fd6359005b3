/*
 * Container parameters. flowName is also passed on to the ParentFlowHolder constructor.
 */
package obtevo.container2

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class ObteVoContainerParams(
    val clickId: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
