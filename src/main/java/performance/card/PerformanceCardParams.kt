/*
 * Holds a screen name and a flow name; flowName is also passed to ParentFlowHolder's constructor.
 */
package performance.card

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class PerformanceCardParams(
    val screenName: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
