package com.zenrevan.android.driverapp.integrations.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.errors.ErrorUnwrapper
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import logger.android.Logger2
import reporting.ErrorReporter
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * parent worker class which retries when certain error occurs
 * according to the custom logic
 */
abstract class PartnerAppRetryWorker(
  context: Context,
  params: WorkerParameters,
  private val application: MainApplication,
) :
  CoroutineWorker(
    context,
    params
  ) {

  /**
   * This property must stay declared above the init block, because initializers run in order and
   * inject() reads it.
   */
  private val appComponent: MainApplicationComponent = application.appComponent

  @Inject
  lateinit var getUnwrappedError: ErrorUnwrapper

  init {
    appComponent.inject(this)
  }

  /**
   * worker-class specific logger
   */
  protected abstract val logger: Logger2

  protected abstract val maxRetries: Int

  /**
   * Actual work to be done here and can optionally
   * return a retry, if error occurs
   */
  protected abstract suspend fun doWorkActual(): Result

  /**
   * Implementation of [doWork] to retry depending on the error.
   * Generally useful when you are aware that as part of what is [doWorkActual]
   * you throw certain exceptions which needs retry
   */
  final override suspend fun doWork(): Result {
    logger.info { logBeginMessage() }
    // runAttemptCount starts at 0, so the work runs maxRetries + 1 times. With maxRetries = 3,
    // counts 0 to 3 run and count 4 fails.
    if (runAttemptCount > maxRetries) {
      return Result.failure()
    }
    return try {
      doWorkActual()
    } catch (e: Throwable) {
      logError(getUnwrappedError(e))
      Result.retry()
    }
  }

  private fun logBeginMessage(): String {
    return "doWork: begin"
  }

  private fun logFailureMessage(): String {
    return "doWorkActual failed"
  }

  /**
   * Reports and logs the error unless it is a cancellation
   */
  private fun logError(error: Throwable) {
    // Kotlin's coroutine CancellationException is this same JVM class, so normal coroutine
    // cancellation is neither reported nor logged.
    if (error !is CancellationException) {
      ErrorReporter.onError(error)
      logger.error(
        throwable = error,
        msgSupplier = { logFailureMessage() }
      )
    }
  }
}
