package veltaza

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The flow name is exposed and also passed up to ParentFlowHolder.
 */
data class VeltaZaParams
(
	val flowName : FlowName
) : ParentFlowHolder(flowName)
