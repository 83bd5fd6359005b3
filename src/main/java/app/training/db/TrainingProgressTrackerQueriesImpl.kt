/*
 * Reads and writes training_progress_tracker rows through the SqlDriver, turning each row into a
 * TrainingProgressTracker or into a type built by a caller-supplied mapper. Reads return
 * SqlDelight Query objects that register in one of three listener lists. Each write here (delete
 * all, insert, update of synced) runs its SQL and then notifies all three lists, so observers
 * re-run their queries. The trainee type is stored as text through the database's
 * trainee_typeAdapter, and synced is stored as the integer 1 or 0. The id-list queries build their
 * IN placeholders from the collection size each time they run.
 */
package app.training.db

import training.storage.TraineeType
import training.storage.TrainingProgressTracker
import training.storage.TrainingProgressTrackerQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class TrainingProgressTrackerQueriesImpl(
  private val database: TrainingDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), TrainingProgressTrackerQueries {
  /**
   * Listener list that each TrainingContentTrackersQuery registers in.
   */
  internal val getTrainingContentTrackers: MutableList<com.squareup.sqldelight.Query<*>> = copyOnWriteList()

  internal val getTrainingContentTracker: MutableList<com.squareup.sqldelight.Query<*>> = copyOnWriteList()

  /**
   * Listener list for the queries made by getAllTrainingContentTrackers.
   */
  private val allTrainingContentTrackersQueries: MutableList<com.squareup.sqldelight.Query<*>> = copyOnWriteList()

  public override fun deleteAll() {
    driver.execute(-1223363580, """DELETE FROM training_progress_tracker""", 0)
    // Refreshes every tracker listener list after the delete, so observers see the empty table.
    notifyQueries(-1223363580) {
      database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.trainingProgressTrackerQueries.getTrainingContentTrackers +
          database.trainingProgressTrackerQueries.allTrainingContentTrackersQueries
    }
  }

  /**
   * Columns are read by position in table order: content id, trainee uuid, trainee type, seen-at
   * millis, synced. A null in any column fails the non-null assertion, and synced is true only for
   * the stored value 1.
   */
  public fun <T : Any> getAllTrainingContentTrackers(mapper: (
    training_content_id: String,
    trainee_uuid: String,
    trainee_type: TraineeType,
    seen_at_timestamp_millis: Long,
    synced: Boolean,
  ) -> T): com.squareup.sqldelight.Query<T> = Query(1375940029, allTrainingContentTrackersQueries, driver, "TrainingProgressTracker.sq", "getAllTrainingContentTrackers", "SELECT * FROM training_progress_tracker") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.training_progress_trackerAdapter.trainee_typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  public override fun getAllTrainingContentTrackers(): com.squareup.sqldelight.Query<TrainingProgressTracker> = getAllTrainingContentTrackers { training_content_id, trainee_uuid, trainee_type, seen_at_timestamp_millis, synced ->
    TrainingProgressTracker(
      training_content_id,
      trainee_uuid,
      trainee_type,
      seen_at_timestamp_millis,
      synced
    )
  }

  public fun <T : Any> getTrainingContentTrackers(training_content_id: Collection<String>, mapper: (
    training_content_id: String,
    trainee_uuid: String,
    trainee_type: TraineeType,
    seen_at_timestamp_millis: Long,
    synced: Boolean,
  ) -> T): com.squareup.sqldelight.Query<T> = TrainingContentTrackersQuery(training_content_id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      database.training_progress_trackerAdapter.trainee_typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getLong(4)!! == 1L
    )
  }

  public override fun getTrainingContentTrackers(training_content_id: Collection<String>):
      com.squareup.sqldelight.Query<TrainingProgressTracker> = getTrainingContentTrackers(training_content_id) { training_content_id_, trainee_uuid, trainee_type, seen_at_timestamp_millis, synced ->
    TrainingProgressTracker(
      training_content_id_,
      trainee_uuid,
      trainee_type,
      seen_at_timestamp_millis,
      synced
    )
  }

  public override fun insertOrIgnoreInto(
    trainingContentId: String,
    traineeUUID: String,
    traineeType: TraineeType,
    seenAtTimestampMillis: Long,
    synced: Boolean,
  ) {
    // INSERT OR IGNORE makes SQLite skip the row without an error when it breaks a constraint of
    // the table; listeners are notified either way.
    driver.execute(1669686944,
        """INSERT OR IGNORE INTO training_progress_tracker(training_content_id, trainee_uuid, trainee_type, seen_at_timestamp_millis, synced)
    |VALUES(?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
          bindString(1, trainingContentId)
          bindString(2, traineeUUID)
          // Encoded through the same adapter that decodes column 2 on read, so both directions
          // must agree.
          bindString(3, database.training_progress_trackerAdapter.trainee_typeAdapter.encode(traineeType))
          bindLong(4, seenAtTimestampMillis)
          bindLong(5, (if (synced) 1L else 0L))
        }
    notifyQueries(1669686944) {
      database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.trainingProgressTrackerQueries.getTrainingContentTrackers +
          database.trainingProgressTrackerQueries.allTrainingContentTrackersQueries
    }
  }

  public override fun updateTrainingProgressTrackers(synced: Boolean, training_content_id: Collection<String>) {
    // For three ids this yields a parenthesised list of three placeholders, giving 1 + 3 = 4
    // parameters: synced binds to 1 and the ids bind to 2, 3 and 4.
    val trainingContentIdIndexes = createArguments(training_content_id.size)
    driver.execute(null, """
    |UPDATE training_progress_tracker
    |SET synced = ?
    |WHERE training_content_id IN $trainingContentIdIndexes
    """.trimMargin(), 1 + training_content_id.size) {
      bindLong(1, (if (synced) 1L else 0L))
      // ids follow the synced flag, so they start at parameter 2
      training_content_id.forEachIndexed { index, trainingContentId ->
        bindString(index + 2, trainingContentId)
      }
    }
    notifyQueries(252165405) {
      database.trainingProgressTrackerQueries.getTrainingContentTracker +
          database.trainingProgressTrackerQueries.getTrainingContentTrackers +
          database.trainingProgressTrackerQueries.allTrainingContentTrackersQueries
    }
  }

  /**
   * Query whose SQL is rebuilt on each execute from the held id collection; it registers in
   * getTrainingContentTrackers, so the writes in this class make it re-run.
   */
  private inner class TrainingContentTrackersQuery<out T : Any>(
    private val training_content_id: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : com.squareup.sqldelight.Query<T>(getTrainingContentTrackers, mapper) {
    public override fun execute(): SqlCursor {
      val trainingContentIdIndexes = createArguments(training_content_id.size)
      return driver.executeQuery(null, """SELECT * FROM training_progress_tracker WHERE training_content_id IN $trainingContentIdIndexes""", training_content_id.size) {
        // Placeholders are 1-based and the ids are the only parameters here, so binding starts at
        // 1, unlike the update, where synced takes 1.
        var _argIndex = 1
        training_content_id.forEach {
          bindString(_argIndex++, it)
        }
      }
    }

    public override fun toString(): String = "TrainingProgressTracker.sq:getTrainingContentTrackers"
  }
}
