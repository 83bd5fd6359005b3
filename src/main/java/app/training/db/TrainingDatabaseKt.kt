/*
 * Adds extensions on TrainingDatabase::class, so callers can get the schema and a database
 * instance without naming the internal TrainingDatabaseImpl. The schema creates the tables that
 * the returned instance's queries read and write.
 */
package app.training.db

import app.trainingdb.TrainingDatabase
import com.squareup.sqldelight.db.SqlDriver
import training.storage.TorbeTorVersion
import training.storage.TrainingProgressTracker
import training.storage.VideoTrainingContent
import kotlin.reflect.KClass

public val KClass<TrainingDatabase>.schema: SqlDriver.Schema
  get() = TrainingDatabaseImpl.Schema

/**
 * The adapters are passed through in order. The video one decodes video_orientation when video
 * rows are read.
 */
public fun KClass<TrainingDatabase>.newInstance(
  driver: SqlDriver,
  training_module_versionAdapter: TorbeTorVersion.TorbeTorVersionAdapter,
  training_progress_trackerAdapter: TrainingProgressTracker.TrainingProgressTrackerAdapter,
  video_training_contentAdapter: VideoTrainingContent.VideoTrainingContentAdapter,
): TrainingDatabase = TrainingDatabaseImpl(driver, training_module_versionAdapter,
    training_progress_trackerAdapter, video_training_contentAdapter)
