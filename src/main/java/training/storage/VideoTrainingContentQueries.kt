/*
 * Queries for video content rows keyed by public_id; the insert takes no download paths, which
 * setVideoDownloadPath and setThumbnailDownloadPath fill in separately, one row at a time.
 */
package training.storage

import app.shared.model.ScreenOrientation
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface VideoTrainingContentQueries : Transacter {
  public fun insertOrIgnoreInto(
    public_id: String,
    video_url: String,
    thumbnail_url: String,
    video_orientation: ScreenOrientation,
  )

  /**
   * Fetches all rows whose public_id is in the collection.
   */
  public fun getVideoTrainingContentsByPublicIds(public_id: Collection<String>):
      Query<VideoTrainingContent>

  public fun setThumbnailDownloadPath(thumbnail_download_path: String?, public_id: String)

  public fun setVideoDownloadPath(video_download_path: String?, public_id: String)

  public fun deleteAll()
}
