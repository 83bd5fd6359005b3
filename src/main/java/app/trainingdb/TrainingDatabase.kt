/*
 * Declares a SQLDelight database that exposes query objects for image content, TorbeTorVersion,
 * progress tracking and video content. It inherits transaction support from Transacter. The
 * companion supplies the schema and an invoke factory, and both delegate to extensions on the
 * interface's KClass. Creating a database needs a SqlDriver plus column adapters for three tables;
 * image content takes no adapter.
 */
package app.trainingdb

import app.training.db.schema
import app.training.db.newInstance
import training.storage.ImageTrainingContentQueries
import training.storage.TorbeTorVersion
import training.storage.TorbeTorVersionQueries
import training.storage.TrainingProgressTracker
import training.storage.TrainingProgressTrackerQueries
import training.storage.VideoTrainingContent
import training.storage.VideoTrainingContentQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface TrainingDatabase: Transacter {
  val imageTrainingContentQueries: ImageTrainingContentQueries

  val torbeTorVersionQueries: TorbeTorVersionQueries

  val trainingProgressTrackerQueries: TrainingProgressTrackerQueries

  val videoTrainingContentQueries: VideoTrainingContentQueries

  companion object {
    val schema: SqlDriver.Schema
      get() = TrainingDatabase::class.schema

    /**
     * Lets callers write TrainingDatabase(driver, adapters) as if calling a constructor. The
     * adapters go to newInstance in the same order they are received.
     */
    operator fun invoke(
      driver: SqlDriver,
      training_module_versionAdapter: TorbeTorVersion.TorbeTorVersionAdapter,
      training_progress_trackerAdapter: TrainingProgressTracker.TrainingProgressTrackerAdapter,
      video_training_contentAdapter: VideoTrainingContent.VideoTrainingContentAdapter,
    ): TrainingDatabase = TrainingDatabase::class.newInstance(
      driver,
      training_module_versionAdapter,
      training_progress_trackerAdapter,
      video_training_contentAdapter
    )
  }
}
