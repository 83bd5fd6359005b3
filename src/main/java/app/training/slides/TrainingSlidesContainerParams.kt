/*
 * Inputs for one slides container: the content, the total slide count that decides the slide
 * width, a focus stream and the parent flow name.
 */
package app.training.slides

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import kotlinx.coroutines.flow.Flow
import torbetor.TrainingContent

data class TrainingSlidesContainerParams(
    val trainingContent: TrainingContent,
    val totalSlides: Int,
    val inFocus: Flow<Boolean>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
