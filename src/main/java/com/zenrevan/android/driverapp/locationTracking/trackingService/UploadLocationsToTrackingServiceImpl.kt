/*
 * Uploads stored locations through TrackingServiceUploader and turns a false result into an error,
 * so callers get one Completable outcome. When checkGPSIssue is set, GpsIssueSetter then runs
 * against the app component, whatever the upload's result.
 */
package com.zenrevan.android.driverapp.locationTracking.trackingService

import app.location4.GpsIssueSetter
import app.location4.TrackingServiceUploader
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Completable
import logger.android.LoggerProvider

internal class UploadLocationsToTrackingServiceImpl(
    private val mainApplication: MainApplication,
    private val trackingServiceUploader: TrackingServiceUploader
) : UploadLocationsToTrackingService {

    /**
     * The lock is held only while invoke builds and returns the chain, not while subscribers wait
     * for its result.
     */
    @Synchronized
    override fun invoke(checkGPSIssue: Boolean): Completable {
        return trackingServiceUploader.upload().flatMapCompletable {
            if (it) {
                Completable.complete()
            } else {
                Completable.error(RuntimeException("Failed to upload locations"))
            }
        }.doFinally {
            if (checkGPSIssue) {
                GpsIssueSetter(mainApplication.appComponent).set()
            }
        }
    }

    companion object : LoggerProvider
}
