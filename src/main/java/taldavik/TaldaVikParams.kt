/*
 * Inputs for TaldaVik: the training video, its video media file, and a flow name handed to
 * ParentFlowHolder.
 */
package taldavik

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import content.media.MediaContent.Video
import torbetor.TrainingContent.VideoTrainingContent

data class TaldaVikParams(
  val trainingVideo: VideoTrainingContent,
  val trainingContentFile: Video,
  private val flowName: FlowName
) : ParentFlowHolder(flowName = flowName)
