/*
 * Body type list plus a flow name, which is also passed to ParentFlowHolder.
 */
package fenmerex

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class FenmeRexParams(
    val vehicleBodyTypes: List<String>,
    val flowName: FlowName
): ParentFlowHolder(flowName)
