/*
 * Turns the player params into the view model. The file and initial orientation pass through
 * unchanged, while the rewind button comes from the rewindAllowed flag and the controller side
 * margins come from the orientation.
 */
package videoplayer2

import app.mvi.StringScreen
import app.shared.model.DP as Dp
import app.shared.model.Margin
import app.shared.model.ScreenOrientation
import com.soywiz.klock.seconds

class VideoPlayerMapper : StringScreen<VideoPlayerParams, VideoPlayerState, VideoPlayerVM>() {
  override fun map(params: VideoPlayerParams, state: VideoPlayerState): VideoPlayerVM {
    return VideoPlayerVM(
        params.file,
        rewindButtonFor(params),
        params.initOrientation,
        controllerMarginFor(params.initOrientation)
    )
  }

  /**
   * Landscape gets wider side margins than portrait, 152 dp on each side versus 12 dp. As an
   * expression, this when must cover every orientation.
   */
  private fun controllerMarginFor(orientation: ScreenOrientation) = when (orientation) {
    ScreenOrientation.PORTRAIT -> Margin(left = portraitMargin, right = portraitMargin)
    ScreenOrientation.LANDSCAPE -> Margin(left = landscapeMargin, right = landscapeMargin)
  }

  private fun rewindButtonFor(params: VideoPlayerParams): RewindButtonVM? {
    return if (params.rewindAllowed) {
      // The label is the whole-second count of the jump, so 30 seconds renders as "30".
      RewindButtonVM(rewindSeconds, "${rewindSeconds.seconds.toInt()}")
    } else {
      null
    }
  }

  companion object {
    private val rewindSeconds = 30.seconds
    private val landscapeMargin = Dp(152)
    private val portraitMargin = Dp(12)
  }
}
