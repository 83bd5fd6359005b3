package com.zenrevan.android.driverapp.locationTracking.trackingService

import io.reactivex.Completable

/**
 * Interactor to upload current location to [TrackingService]
 */
interface UploadCurrentLocationToTrackingService {

    /**
     * Completes without a value, so callers never see the success flag.
     */
    operator fun invoke(): Completable
}
