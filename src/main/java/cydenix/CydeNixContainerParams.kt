/*
 * Container inputs msisdn, source and flowName; flowName is also passed to ParentFlowHolder.
 */
package cydenix

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class CydeNixContainerParams(
    val msisdn: String,
    val source: String,
    val flowName: FlowName
) : ParentFlowHolder(flowName)
