package app.training5

import app.flow.FlowName
import app.mvi.ParentFlowHolder

/**
 * flowName is also passed to ParentFlowHolder; deeplLinkTrainingId may be null.
 */
data class TrainingListParams(
    override val flowName: FlowName,
    val deeplLinkTrainingId: Int?,
): ParentFlowHolder(flowName)
