package com.zenrevan.android.driverapp.locationTracking.trackingService

import io.reactivex.Completable

/**
 * Interactor to upload the stored locations to the tracking service; it errors when the upload
 * fails.
 */
interface UploadLocationsToTrackingService {

    /**
     * @param checkGPSIssue whether to check for a GPS issue once the upload ends
     */
    operator fun invoke(checkGPSIssue: Boolean = false): Completable
}
