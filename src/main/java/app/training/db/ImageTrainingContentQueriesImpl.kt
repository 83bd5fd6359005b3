/*
 * Runs the image_training_content table's statements on a SqlDriver: delete all rows, insert a row
 * unless its id exists, set a row's download path, and look rows up by a collection of public ids.
 * Each write runs its SQL and then calls notifyQueries with the same identifier. The listener
 * lists it passes are reached through the shared TrainingDatabaseImpl, so live queries held by the
 * union and progress tracker holders are told to re-run as well. A lookup returns a Query tied to
 * the getImageTrainingContentsByPublicIds list, and it rebuilds its IN clause from the stored ids
 * each time it executes.
 */
package app.training.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import training.storage.ImageTrainingContent
import training.storage.ImageTrainingContentQueries

/**
 * Keeps the database object so that its writes can reach the listener lists owned by the other
 * query holders.
 */
internal class ImageTrainingContentQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), ImageTrainingContentQueries {
  val allQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Passed to each ImageTrainingContentsByPublicIdsQuery as its listener list, so a write that
   * names this list reaches those live lookups.
   */
  internal val getImageTrainingContentsByPublicIds: MutableList<Query<*>> = copyOnWriteList()

  override fun deleteAll() {
    driver.execute(-1136491561, """DELETE FROM image_training_content""", 0)
    // Re-run every query that reads image_training_content.
    notifyQueries(-1136491561) {
      // database.imageTrainingContentQueries is this same instance, reached through the database;
      // the + calls join the four lists into one list for a single notification.
      database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.imageTrainingContentQueries.allQueries +
          database.imageTrainingContentQueries.getImageTrainingContentsByPublicIds
    }
  }

  /**
   * Columns are read by index in the table's declared order, because the lookup uses SELECT *. For
   * a row ("a1", "u", NULL) the mapper gets "a1", "u" and null. The !! holds because public_id and
   * image_url are NOT NULL.
   */
  fun <T : Any> getImageTrainingContentsByPublicIds(public_id: Collection<String>, mapper:
      (
    public_id: String,
    image_url: String,
    image_download_path: String?,
  ) -> T): Query<T> = ImageTrainingContentsByPublicIdsQuery(public_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)
    )
  }

  /**
   * If public_id is already present as the primary key, the row is left as it was and its
   * image_url is not updated. The notification below is sent even when nothing was inserted.
   */
  override fun insertOrIgnoreInto(public_id: String, image_url: String) {
    driver.execute(1068561453,
        """INSERT OR IGNORE INTO image_training_content(public_id, image_url) VALUES(?, ?)""", 2) {
          bindString(1, public_id)
          bindString(2, image_url)
        }
    notifyQueries(1068561453) {
      database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.imageTrainingContentQueries.allQueries +
          database.imageTrainingContentQueries.getImageTrainingContentsByPublicIds
    }
  }

  /**
   * Passing null clears the path. A public_id with no row updates nothing but still notifies.
   * Because the column is UNIQUE, SQLite allows many NULLs but fails the statement if another row
   * already holds the same non-null path.
   */
  override fun setImageDownloadPath(image_download_path: String?, public_id: String) {
    driver.execute(614763269,
        """UPDATE image_training_content SET image_download_path = ? WHERE public_id = ?""", 2) {
      bindString(1, image_download_path)
      bindString(2, public_id)
    }
    notifyQueries(614763269) {
      database.unionQueries.getTrainingContentByPublicId +
          database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.imageTrainingContentQueries.allQueries +
          database.imageTrainingContentQueries.getImageTrainingContentsByPublicIds
    }
  }

  override fun getImageTrainingContentsByPublicIds(public_id: Collection<String>):
      Query<ImageTrainingContent> =
      getImageTrainingContentsByPublicIds(public_id) { public_id_, image_url, image_download_path ->
    ImageTrainingContent(
      public_id_,
      image_url,
      image_download_path
    )
  }

  /**
   * The class is inner so it can use the outer driver and listener list. The ids are kept, so a
   * re-run after a notification queries the same set.
   */
  private inner class ImageTrainingContentsByPublicIdsQuery<out T : Any>(
    public val public_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getImageTrainingContentsByPublicIds, mapper) {
    override fun execute(): SqlCursor {
      // For three ids this gives (?,?,?). An empty collection gives (), so the IN clause matches
      // no rows.
      val querySql = createArguments(count = public_id.size)
      // The identifier is null because the SQL text changes with the number of ids, so one
      // statement cannot be reused by id.
      return driver.executeQuery(null,
          """SELECT * FROM image_training_content WHERE public_id IN $querySql""", public_id.size) {
        // One 1-based placeholder per public id.
        public_id.forEachIndexed { index, public_id_ ->
          bindString(index + 1, public_id_)
        }
      }
    }

    override fun toString(): String =
        "ImageTrainingContent.sq:getImageTrainingContentsByPublicIds"
  }
}
