/*
 * Launch inputs for the player: the file, the starting orientation, whether rewind is allowed, and
 * the flow name handed to ParentFlowHolder.
 */
package videoplayer2

import app.flow.FlowName
import app.mvi.ParentFlowHolder
import app.shared.model.ScreenOrientation
import download.FileRef

data class VideoPlayerParams(
  val file: FileRef,
  val initOrientation: ScreenOrientation,
  val rewindAllowed: Boolean,
  val flowName: FlowName
) : ParentFlowHolder(flowName)
