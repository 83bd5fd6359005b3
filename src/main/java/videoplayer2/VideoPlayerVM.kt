/*
 * Render-ready screen data produced by VideoPlayerMapper; rewind is null when rewinding is not
 * allowed.
 */
package videoplayer2

import app.shared.model.Margin
import app.shared.model.ScreenOrientation
import download.FileRef

data class VideoPlayerVM(
    val file: FileRef,
    val rewind: RewindButtonVM?,
    val orientation: ScreenOrientation,
    val controllerMargin: Margin
)
