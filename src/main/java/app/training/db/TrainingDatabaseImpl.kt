/*
 * Builds the database object that owns one query holder per table and a union holder, handing each
 * holder this instance and the driver. Through that reference, holders reach each other's listener
 * lists and the column adapters. Schema gives version 1 and creates the four tables in one pass.
 */
package app.training.db

import app.trainingdb.TrainingDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import training.storage.TorbeTorVersion
import training.storage.TrainingProgressTracker
import training.storage.VideoTrainingContent

/**
 * The video adapter encodes and decodes video_orientation in VideoTrainingContentQueriesImpl,
 * storing the value as TEXT.
 */
internal class TrainingDatabaseImpl(
  driver: SqlDriver,
  internal val training_module_versionAdapter: TorbeTorVersion.TorbeTorVersionAdapter,
  internal val training_progress_trackerAdapter: TrainingProgressTracker.TrainingProgressTrackerAdapter,
  internal val video_training_contentAdapter: VideoTrainingContent.VideoTrainingContentAdapter,
) : TransacterImpl(driver), TrainingDatabase {
  /**
   * Properties are set in declaration order while `this` is still being built. A holder's
   * constructor must therefore only store the reference; reading database.* there would see later
   * holders as null.
   */
  override val imageTrainingContentQueries: ImageTrainingContentQueriesImpl =
      ImageTrainingContentQueriesImpl(this, driver)

  override val torbeTorVersionQueries: TorbeTorVersionQueriesImpl =
      TorbeTorVersionQueriesImpl(this, driver)

  override val trainingProgressTrackerQueries: TrainingProgressTrackerQueriesImpl =
      TrainingProgressTrackerQueriesImpl(this, driver)

  /**
   * This holder is not part of the TrainingDatabase interface. Its getTrainingContentByPublicId
   * list is notified by every image and video write.
   */
  internal val unionQueries: TrainingContentByPublicIdQueriesImpl = TrainingContentByPublicIdQueriesImpl(this, driver)

  override val videoTrainingContentQueries: VideoTrainingContentQueriesImpl =
      VideoTrainingContentQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 1

    // The CREATE TABLE statements have no IF NOT EXISTS, so they succeed only on a database that
    // does not have these tables yet.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE training_module_version(
          |  module_version_id TEXT PRIMARY KEY,
          |  module_id TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  iconUrl TEXT NOT NULL,
          |  training_content_id_sequence TEXT NOT NULL,
          |  training_locale TEXT NOT NULL,
          |  active INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE training_progress_tracker(
          |  training_content_id TEXT PRIMARY KEY,
          |  trainee_uuid TEXT NOT NULL,
          |  trainee_type TEXT NOT NULL,
          |  seen_at_timestamp_millis INTEGER NOT NULL,
          |  synced INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Both download paths are nullable and UNIQUE, so two rows cannot share the same stored file
      // path.
      driver.execute(null, """
          |CREATE TABLE video_training_content(
          |  public_id TEXT PRIMARY KEY,
          |  video_url TEXT NOT NULL,
          |  thumbnail_url TEXT NOT NULL,
          |  video_orientation TEXT NOT NULL,
          |  video_download_path TEXT UNIQUE,
          |  thumbnail_download_path TEXT UNIQUE
          |)
          """.trimMargin(), 0)
      // The public_id primary key is what lets INSERT OR IGNORE skip an id that is already stored.
      driver.execute(null, """
          |CREATE TABLE image_training_content(
          |  public_id TEXT PRIMARY KEY,
          |  image_url TEXT NOT NULL,
          |  image_download_path TEXT UNIQUE
          |)
          """.trimMargin(), 0)
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
    }
  }
}
