package veltaza

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * The flow name is exposed by override and also passed up to ParentFlowHolder.
 */
data class VeltaZaParams
(
	override val flowName : FlowName
) : ParentFlowHolder(flowName)
