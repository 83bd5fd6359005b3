/*
 * Queries over progress rows; updateTrainingProgressTrackers sets synced on every row for the
 * given content ids, and getAllTrainingContentTrackers reads the whole table.
 */
package training.storage

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface TrainingProgressTrackerQueries : Transacter {
  public fun insertOrIgnoreInto(
    trainingContentId: String,
    traineeUUID: String,
    traineeType: TraineeType,
    seenAtTimestampMillis: Long,
    synced: Boolean,
  )

  /**
   * Fetches the rows for a set of content ids in one query.
   */
  public fun getTrainingContentTrackers(training_content_id: Collection<String>):
      Query<TrainingProgressTracker>

  public fun updateTrainingProgressTrackers(synced: Boolean, training_content_id: Collection<String>)

  public fun deleteAll()

  public fun getAllTrainingContentTrackers(): Query<TrainingProgressTracker>
}
