package com.zenrevan.android.driverapp.integrations.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.common.RecordingExceptionHandler
import app.errors.CoroutineErrorHandler
import app.errors.ErrorUnwrapper
import app.workmanager.getUniqueIdentifier
import app.workmanager.isRecurring
import analytics5.AnalyticsTracker
import com.zenrevan.android.driverapp.data.db.DbHelper
import com.zenrevan.android.driverapp.data.db.JobAttemptCount
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import initializer.SuspendProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logger.android.LoggerProvider
import reporting.ErrorReporter
import java.sql.SQLException
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * A wrapper on top of [CoroutineWorker] is created. By default, workers are assumed
 * to be single attempt and that is assumed in the codebase as well.
 *
 * This wrapper lets a non-recurring job run for at most 5 attempts.
 */
@SuppressWarnings("TooGenericExceptionCaught")
abstract class PartnerAppWorker(
  context: Context,
  params: WorkerParameters,
  protected val application: MainApplication,
) :
  CoroutineWorker(context, params) {

  private val appComponent: MainApplicationComponent = application.appComponent

  @Inject
  lateinit var analyticsManager: AnalyticsTracker

  @Inject
  lateinit var deferredDbHelper: SuspendProvider<DbHelper>

  @Inject
  lateinit var getUnwrappedError: ErrorUnwrapper

  @Inject
  lateinit var exceptionHandler: CoroutineErrorHandler

  companion object : LoggerProvider

  /**
   * Injection happens at construction, so the lateinit fields are set before doWork runs.
   * appComponent must stay declared above this block.
   */
  init {
    appComponent.inject(this)
  }

  protected abstract val logTag: String

  /**
   * Actual work to be done here and can optionally
   * return a retry, if error occurs
   */
  protected abstract suspend fun doWorkActual(): Result

  /**
   * Returns true if this run may do its work. For non-recurring jobs, the stored attempt count is
   * raised before the work starts, so a run that crashes still counts.
   */
  private suspend fun isAllowed(): Boolean {
    // check if recurring worker
    // Dont kill recurring jobs
    if (inputData.isRecurring()) {
      logger.debug { logIgnoringAttemptsMessage() }
      return true
    }

    return try {
      // Counts are persisted per unique identifier, so they survive process death and repeated
      // enqueues of the same job.
      val jobAttemptDao = deferredDbHelper().jobAttemptCounts
      // get tasks attempt count
      val jobAttempt = JobAttemptCount.findByJobTag(jobAttemptDao, inputData.getUniqueIdentifier())
      val currentAttempts = jobAttempt.attemptCount + 1
      // update tasks attempt count
      jobAttempt.attemptCount = currentAttempts
      JobAttemptCount.createOrUpdate(jobAttemptDao, jobAttempt)
      logger.debug { logAttemptMessage(this@PartnerAppWorker, currentAttempts) }
      // With a stored count of 4, this run becomes attempt 5 and is allowed. With a stored count
      // of 5, it becomes attempt 6 and is refused.
      currentAttempts <= 5
    } catch (e: SQLException) {
      logger.debug(e) { logAttemptCheckFailure(this@PartnerAppWorker) }
      RecordingExceptionHandler(e)
      // If the count cannot be read or written, the run is refused, and doWork ends it as success.
      false
    }
  }

  private fun logIgnoringAttemptsMessage(): String {
    return "Ignoring max attempts check as this is a recurring job"
  }

  private fun logAttemptMessage(worker: PartnerAppWorker, currentAttempts: Int): String {
    return "Job: ${worker.inputData.getUniqueIdentifier()}, attempt: $currentAttempts,max attempts: 5"
  }

  private fun logAttemptCheckFailure(worker: PartnerAppWorker): String {
    return "Failed to check attempts for job tag: ${worker.inputData.getUniqueIdentifier()}"
  }

  private fun logWorkActualFailure(): String {
    return "doWorkActual failed"
  }

  private fun logDoWorkBegin(worker: PartnerAppWorker): String {
    return "doWork: begin: ${worker.logTag}"
  }

  /**
   * Implementation of doWork to
   * catch and log kill any excessive retries
   */
  final override suspend fun doWork(): Result {
    // Runs on IO because both the attempt lookup and the work itself may touch the database.
    return withContext(Dispatchers.IO + exceptionHandler) {

      logger.info { logDoWorkBegin(this@PartnerAppWorker) }

      // Runs past the attempt limit finish as success rather than failure, so WorkManager treats
      // the work as done.
      if (!isAllowed()) {
        // Redundant job
        return@withContext Result.success()
      }

      try {
        doWorkActual()
      } catch (e: Throwable) {
        logError(getUnwrappedError(e))
        Result.failure()
      }
    }
  }

  /**
   * Wrapper method on top of logger so that
   * any additional logic on if error has
   * to be logged here alone
   */
  protected fun logError(error: Throwable) {
    if (error !is CancellationException) {
      ErrorReporter.onError(error)
      logger.error(error) { logWorkActualFailure() }
    }
  }
}
