/*
 * Schedules the app-tracking worker through WorkManager as a single named one-time job. invoke
 * builds a request that needs a connected network and carries the prefs name, HTTP path and
 * maximum delay as input data. The request waits for the optional delay and is then enqueued under
 * a fixed unique name.
 */
package tracking.schedule

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.eldalio.api.TimestampStore
import app.tracking3.EldaLioDataConfig
import com.soywiz.klock.DateTime
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.instrumentation.eldalio.workers.ScheduleTrackAppsWorker
import java.util.concurrent.TimeUnit

class EldaLioScheduler(
  private val workManager: WorkManager,
  private val dataConfig: EldaLioDataConfig,
  private val nextSyncTimeRepo: TimestampStore
) {

  private fun createConstraints(): Constraints =
    Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

  private fun createWorkRequest(delay: TimeSpan?): OneTimeWorkRequest {
    return OneTimeWorkRequest.Builder(ScheduleTrackAppsWorker::class.java).apply {
      setConstraints(createConstraints())

      setInputData(
        workDataOf(
          "SHARED_PREFS_NAME" to dataConfig.sharedPrefsName,
          "APP_TRACKING_HTTP_PATH" to dataConfig.httpPath,
          "MAX_DELAY_INTERVAL_MILLIS" to dataConfig.maxDelayInterval.millisecondsLong
        )
      )
      delay?.let { timeSpan -> setInitialDelay(timeSpan.millisecondsLong, TimeUnit.MILLISECONDS) }
    }.build()
  }

  private fun saveNextSyncTime(delay: TimeSpan) {
    nextSyncTimeRepo.save(DateTime.now() + delay)
  }

  operator fun invoke(delay: TimeSpan?) {
    val workRequest = createWorkRequest(delay)
    // REPLACE cancels any pending request under this name, so only the latest schedule remains.
    workManager.enqueueUniqueWork(
      "SCHEDULE_TRACK_APPS_WORK",
      ExistingWorkPolicy.REPLACE,
      workRequest
    )

    // A delay of 30 minutes stores now plus 30 minutes as the next sync time. A null delay runs
    // the job once the constraints are met and leaves the stored time unchanged.
    delay?.run { saveNextSyncTime(this) }
  }

  companion object
}
