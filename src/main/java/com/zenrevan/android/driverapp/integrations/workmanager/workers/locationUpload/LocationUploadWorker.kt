/*
 * Uploads the stored locations and the current location together on each period and logs any
 * upload error to analytics before turning it into a success result. doWorkActual builds one Rx
 * chain and suspends on it through await. The companion object supplies the periodic spec used to
 * enqueue the work.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.locationUpload

import android.content.Context
import analytics14.AnalyticsTracker
import androidx.work.Constraints
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import app.workmanager.WorkSpec
import com.zenrevan.android.driverapp.integrations.workmanager.PartnerAppWorker
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadCurrentLocationToTrackingService
import com.zenrevan.android.driverapp.locationTracking.trackingService.UploadLocationsToTrackingService
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import kotlinx.coroutines.rx2.await
import org.joda.time.Duration
import obdatec.andThenDefer
import io.reactivex.Completable
import io.reactivex.Single

/**
 * This work request is responsible for uploading the stored locations to the tracking service.
 * Its also responsible for uploading the current location to tracking service.
 * Upload failures are recorded in analytics and the work still reports success.
 *
 * The work request is enqueued with constraint of requiring the network connected.
 * @see getWorkRequestParams
 *
 */
class LocationUploadWorker(
  context: Context,
  params: WorkerParameters,
  application: MainApplication,
  private val uploadLocationsToTrackingService: UploadLocationsToTrackingService,
  private val uploadCurrentLocationToTrackingService: UploadCurrentLocationToTrackingService,
  private val analytics: AnalyticsTracker
) : PartnerAppWorker(context, params, application) {

  override suspend fun doWorkActual(): ListenableWorker.Result {
    // mergeArrayDelayError subscribes to both uploads at once and waits for both to finish even if
    // one fails, then emits the error; if both fail, it emits a CompositeException.
    return Completable.mergeArrayDelayError(
      uploadLocationsToTrackingService(true),
      uploadCurrentLocationToTrackingService()
    )
      .andThenDefer(Single.just(Result.success()))
      .doOnError {
        // The event payload is the exception's message, or its class name when the message is
        // null.
        val exceptionMessage = it.message ?: it.javaClass.simpleName
        analytics.recordDataEvent("location_upload_worker_failed", exceptionMessage)
      }
      .onErrorReturn {
        // Because the error becomes success, WorkManager neither retries nor fails this run, and
        // the next upload attempt comes with the next period.
        Result.success()
      }
      .await()
  }

  override val logTag: String
    get() = LOG_TAG

  companion object {
    private val LOG_TAG = "ZenreVanLog.${LocationUploadWorker::class.java.simpleName}"

    private val REPEAT_INTERVAL_DURATION = Duration.standardMinutes(15)

    private fun createConstraints(): Constraints =
      Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    /**
     * The work repeats every 15 minutes and sets no backoff criteria, since doWorkActual only ever
     * returns success.
     */
    fun getWorkRequestParams(): WorkSpec.PeriodicWorkSpec<LocationUploadWorker> {
      return WorkSpec.PeriodicWorkSpec(
        clazz = LocationUploadWorker::class.java,
        id = "location_upload_worker_tag",
        constraints = createConstraints(),
        repeatInterval = REPEAT_INTERVAL_DURATION
      )
    }
  }
}
