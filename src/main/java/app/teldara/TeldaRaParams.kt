/*
 * Holds the parent flow name and a suspend check for whether a video step has its video.
 */
package app.teldara

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import training.TrainingStep

class TeldaRaParams(
    flowName: FlowName,
    val isTrainingVideoPresent: suspend (TrainingStep.VideoStep) -> Boolean
) : ParentFlowHolder(flowName)
