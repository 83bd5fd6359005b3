/*
 * One stored video content row with remote video and thumbnail URLs, an orientation, and two local
 * download paths that may be null.
 */
package training.storage

import app.shared.model.ScreenOrientation
import com.squareup.sqldelight.ColumnAdapter

public data class VideoTrainingContent(
  public val public_id: String,
  public val video_url: String,
  public val thumbnail_url: String,
  public val video_orientation: ScreenOrientation,
  public val video_download_path: String?,
  public val thumbnail_download_path: String?,
) {
  override fun toString(): String = """
  |Video_training_content [
  |  public_id: $public_id
  |  video_url: $video_url
  |  thumbnail_url: $thumbnail_url
  |  video_orientation: $video_orientation
  |  video_download_path: $video_download_path
  |  thumbnail_download_path: $thumbnail_download_path
  |]
  """.trimMargin()

  /**
   * Provides the ColumnAdapter that stores ScreenOrientation as a String column; it must be
   * supplied when the database is built.
   */
  public class VideoTrainingContentAdapter(
    public val video_orientationAdapter: ColumnAdapter<ScreenOrientation, String>,
  )
}
