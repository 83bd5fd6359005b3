/*
 * Uploads the current location through TrackingServiceUploader and records the outcome as an
 * analytics data event. The uploader's Boolean result is logged as the text true or false, then
 * dropped, so callers only see completion or error.
 */
package com.zenrevan.android.driverapp.locationTracking.trackingService

import analytics14.AnalyticsTracker
import app.location4.TrackingServiceUploader
import io.reactivex.Completable
import logger.android.LoggerProvider

internal class UploadCurrentLocationToTrackingServiceImpl(
    private val analytics: AnalyticsTracker,
    private val trackingServiceUploader: TrackingServiceUploader
) : UploadCurrentLocationToTrackingService {

    private fun handleUploadStatus(success: Boolean) {
        analytics.recordDataEvent(
            tag = CURRENT_LOCATION_UPLOAD_STATUS,
            value = success.toString()
        )
    }
    override operator fun invoke(): Completable {
        // doOnSuccess runs only on an emitted value, so an upload error skips the analytics event
        // and reaches the caller as the Completable's error.
        return trackingServiceUploader.uploadCurrentLocation().doOnSuccess { success ->
            handleUploadStatus(success)
        }.ignoreElement()
    }

    companion object : LoggerProvider {
        private const val CURRENT_LOCATION_UPLOAD_STATUS = "current_location_upload_status"
    }
}
