/*
 * Runs the video_training_content table's statements on a SqlDriver: delete all rows, insert a row
 * unless its id exists, set the video or thumbnail download path, and look rows up by public ids.
 * Each of these four writes runs its SQL and then notifies the listener lists of every query that
 * reads the table, including the union and progress tracker holders reached through
 * TrainingDatabaseImpl. video_orientation is stored as TEXT. The database's video adapter encodes
 * it on insert and decodes it when a row is mapped. A lookup returns a Query tied to
 * getVideoTrainingContentsByPublicIds that rebuilds its IN clause from the stored ids on each
 * execution.
 */
package app.training.db

import app.shared.model.ScreenOrientation
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import training.storage.VideoTrainingContent
import training.storage.VideoTrainingContentQueries

/**
 * Keeps the database to reach the other holders' listener lists and the orientation adapter.
 */
internal class VideoTrainingContentQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), VideoTrainingContentQueries {
  val allQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Passed to each VideoTrainingContentsByPublicIdsQuery as its listener list, so writes that name
   * it reach those lookups.
   */
  internal val getVideoTrainingContentsByPublicIds: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteAll() {
    driver.execute(-638189833, """DELETE FROM video_training_content""", 0)
    // Re-run every query that reads video_training_content.
    notifyQueries(-638189833) {
      // database.videoTrainingContentQueries is this instance itself, reached through the
      // database.
      database.videoTrainingContentQueries.allQueries +
          database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.videoTrainingContentQueries.getVideoTrainingContentsByPublicIds
    }
  }

  /**
   * Indices 0 to 5 follow the CREATE TABLE column order, because the lookup uses SELECT *. Column
   * 3 holds the encoded orientation and is turned back into a ScreenOrientation. Columns 4 and 5
   * stay null until a download path is set, so they are read without !!.
   */
  fun <T : Any> getVideoTrainingContentsByPublicIds(public_id: Collection<String>, mapper:
      (
    public_id: String,
    video_url: String,
    thumbnail_url: String,
    video_orientation: ScreenOrientation,
    video_download_path: String?,
    thumbnail_download_path: String?,
  ) -> T): Query<T> = VideoTrainingContentsByPublicIdsQuery(public_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      database.video_training_contentAdapter.video_orientationAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * Only four columns are written, so both download paths start as NULL. An existing public_id
   * leaves its row unchanged, and the notification is still sent.
   */
  override fun insertOrIgnoreInto(
    public_id: String,
    video_url: String,
    thumbnail_url: String,
    video_orientation: ScreenOrientation,
  ) {
    driver.execute(-1377436403,
        """INSERT OR IGNORE INTO video_training_content(public_id, video_url, thumbnail_url, video_orientation) VALUES(?, ?, ?, ?)""",
        4) {
          bindString(1, public_id)
          bindString(2, video_url)
          bindString(3, thumbnail_url)
          // The orientation is stored as the text the adapter produces, and the mapper decodes
          // that same text.
          bindString(4,
              database.video_training_contentAdapter.video_orientationAdapter.encode(video_orientation))
        }
    notifyQueries(-1377436403) {
      database.videoTrainingContentQueries.allQueries +
          database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.videoTrainingContentQueries.getVideoTrainingContentsByPublicIds
    }
  }

  /**
   * Null clears the thumbnail path. A path already held by another row fails the statement,
   * because the column is UNIQUE.
   */
  override fun setThumbnailDownloadPath(thumbnail_download_path: String?, public_id: String) {
    driver.execute(-581805194,
        """UPDATE video_training_content SET thumbnail_download_path = ? WHERE public_id = ?""", 2)
    {
      bindString(1, thumbnail_download_path)
      bindString(2, public_id)
    }
    notifyQueries(-581805194) {
      database.videoTrainingContentQueries.allQueries +
          database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.videoTrainingContentQueries.getVideoTrainingContentsByPublicIds
    }
  }

  /**
   * Works like setThumbnailDownloadPath, but for video_download_path, which is also UNIQUE and
   * nullable.
   */
  override fun setVideoDownloadPath(video_download_path: String?, public_id: String) {
    driver.execute(118003461,
        """UPDATE video_training_content SET video_download_path = ? WHERE public_id = ?""", 2) {
      bindString(1, video_download_path)
      bindString(2, public_id)
    }
    notifyQueries(118003461) {
      database.videoTrainingContentQueries.allQueries +
          database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.videoTrainingContentQueries.getVideoTrainingContentsByPublicIds
    }
  }

  override fun getVideoTrainingContentsByPublicIds(public_id: Collection<String>):
      Query<VideoTrainingContent> = getVideoTrainingContentsByPublicIds(public_id) { public_id_,
      video_url, thumbnail_url, video_orientation, video_download_path, thumbnail_download_path ->
    VideoTrainingContent(
      public_id_,
      video_url,
      thumbnail_url,
      video_orientation,
      video_download_path,
      thumbnail_download_path
    )
  }

  /**
   * The class is inner to use the outer driver and listener list. The stored ids make a re-run
   * query the same set.
   */
  private inner class VideoTrainingContentsByPublicIdsQuery<out T : Any>(
    public val public_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getVideoTrainingContentsByPublicIds, mapper) {
    override fun execute(): SqlCursor {
      // For two ids this gives (?,?). An empty collection gives (), which matches no rows.
      val querySql = createArguments(count = public_id.size)
      // The identifier is null because the SQL text depends on how many ids are bound.
      return driver.executeQuery(null,
          """SELECT * FROM video_training_content WHERE public_id IN $querySql""", public_id.size) {
        // One 1-based placeholder per public id.
        public_id.forEachIndexed { index, public_id_ ->
          bindString(index + 1, public_id_)
        }
      }
    }

    override fun toString(): String =
        "VideoTrainingContent.sq:getVideoTrainingContentsByPublicIds"
  }
}
