/*
 * One progress row: which content a trainee saw, the trainee's type, when in milliseconds, and a
 * synced flag.
 */
package training.storage

import com.squareup.sqldelight.ColumnAdapter

public data class TrainingProgressTracker(
  public val training_content_id: String,
  public val trainee_uuid: String,
  public val trainee_type: TraineeType,
  public val seen_at_timestamp_millis: Long,
  public val synced: Boolean,
) {
  override fun toString(): String = """
  |Training_progress_tracker [
  |  training_content_id: $training_content_id
  |  trainee_uuid: $trainee_uuid
  |  trainee_type: $trainee_type
  |  seen_at_timestamp_millis: $seen_at_timestamp_millis
  |  synced: $synced
  |]
  """.trimMargin()

  /**
   * Supplies the ColumnAdapter that stores TraineeType as a String column and reads it back.
   */
  public class TrainingProgressTrackerAdapter(
    public val trainee_typeAdapter: ColumnAdapter<TraineeType, String>,
  )
}
