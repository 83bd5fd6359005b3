/*
 * Carries the flow name, which is also handed to ParentFlowHolder, plus a nullable
 * deeplLinkTrainingId.
 */
package app.training5

import app.flow.FlowName
import app.mvi.ParentFlowHolder

data class TrainingListParams(
    val flowName: FlowName,
    val deeplLinkTrainingId: Int?,
): ParentFlowHolder(flowName)
