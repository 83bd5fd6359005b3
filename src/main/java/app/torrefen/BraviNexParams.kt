/*
 * Inputs for one instance: the image content, a focus stream, and a flow name kept private and
 * passed up to ParentFlowHolder.
 */
package app.torrefen

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import content.media.MediaContent
import kotlinx.coroutines.flow.Flow

data class BraviNexParams(
    val trainingContentFile: MediaContent.Image,
    val inFocus: Flow<Boolean>,
    private val flowName: FlowName
) : ParentFlowHolder(flowName)
