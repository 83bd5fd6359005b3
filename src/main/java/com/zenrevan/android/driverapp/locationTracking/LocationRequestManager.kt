/*
 * Turns location requests tied to an order into a stream of Firestore location uploads, and
 * records analytics about each upload result or rejected request. A request passed to consume is
 * checked against the current order and an upload-allowed check, then pushed into a subject. The
 * subject's subscriber, set up by begin, pairs the request with each new location until the
 * request expires. Each pair is uploaded, and the results go to analytics. begin must subscribe
 * before consume emits, because the subject does not replay earlier requests.
 */
package com.zenrevan.android.driverapp.locationTracking

import analytics5.AnalyticsTracker
import analytics3.AppConfigProvider
import analytics3.RemoteConfigRepo
import analytics6.AnalyticsEvent
import androidx.annotation.VisibleForTesting
import app.driver.tracker.StateTracker
import app.location7.LocationRepo
import app.prefs4.AppState
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.FireStoreLocationRequest
import com.zenrevan.android.driverapp.locationTracking.firestoretracking.FireStoreLocationUploadRequest
import `in`.porter.driverapp.shared.locations.commons.entities.FirestoreLocationRequestRejectedEvent
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.rx2.asObservable
import kotlinx.serialization.json.Json
import logger.android.LoggerProvider

internal class LocationRequestManager(
    private val porterLocationRepo: Provider<LocationRepo>,
    private val uploadLocationToFirestore: Provider<UploadLocationToFirestore>,
    private val checkFirestoreLocationUploadAllowed: Provider<CheckFirestoreLocationUploadAllowed>,
    private val analyticsManager: AnalyticsTracker,
    private val appState: Provider<AppState>,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val json: Json,
    private val stateTracker: StateTracker,
    private val appConfigRepo: AppConfigProvider
) : LocationRequestListener, LocationRequestConsumer {

    /**
     * Written only by consume for accepted requests, so the analytics flag follows the most
     * recently accepted request and is read from the computation thread.
     */
    private var isAnalyticsEnabled: Boolean = false

    /**
     * A hot subject with no replay: any request emitted while nothing is subscribed is dropped.
     */
    private val locationRequestSubject: PublishSubject<LocationRequest> = PublishSubject.create()

    // A request is only valid for the order the app is currently tracking.
    private suspend fun checkIfRequestValid(request: LocationRequest): Boolean {
        val isValid = appState.get().getOrderId() == request.orderId
        logger.debug(message = { "checkIfRequestValid = $isValid" }, tag = "LocationRequestManager")
        return isValid
    }

    @VisibleForTesting
    internal fun getLocationUploadRequests(
        locationRequest: LocationRequest
    ): Observable<LocationUploadRequest> {
        // Each location from the repository becomes one upload request for the same
        // LocationRequest; the stream completes once the expiry timer emits.
        return porterLocationRepo.get()
            .locations
            .asObservable()
            .map {
                LocationUploadRequest(locationRequest, it)
            }
            .takeUntil(locationRequestExpiryTimer(locationRequest))
            .doOnNext {
                logger.debug(message = { "LocationUploadRequest: $it" }, tag = "LocationRequestManager")
            }
    }

    private fun getUploadRequest(locationUploadRequest: LocationUploadRequest): FireStoreLocationUploadRequest {
        return FireStoreLocationUploadRequest(
            FireStoreLocationRequest(
                locationUploadRequest.locationRequest.channelUUID,
                locationUploadRequest.locationRequest.orderId
            ),
            locationUploadRequest.location
        )
    }

    private fun locationRequestExpiryTimer(locationRequest: LocationRequest): Observable<Long> {
        // Emits a single value after the request's expiry duration, counted in seconds, which ends
        // the paired location stream through takeUntil.
        return Observable.timer(locationRequest.expiryTimeDuration.standardSeconds, TimeUnit.SECONDS)
    }

    private fun maybeRecordLocationUploadResultAnalyticsEvent(result: LocationUploadResult) {
        // Results are dropped silently unless the last accepted request enabled analytics.
        if (!isAnalyticsEnabled) return
        when (result) {
            is LocationUploadResult.Success -> {
                analyticsManager.recordAnalyticsEvent(
                    AnalyticsEvent.AppEvent.FirestoreLocationUploadResultEvent(
                        result.fireStoreDriverLocation
                    )
                )
            }
            is LocationUploadResult.Failure -> {
                // Upload failures are reported as uncaught exception events carrying the thrown
                // error.
                analyticsManager.recordAnalyticsEvent(AnalyticsEvent.AppEvent.UncaughtExceptionEvent(result.throwable))
            }
        }
    }

    @VisibleForTesting
    internal fun onLocationUploadResult(result: LocationUploadResult) {
        maybeRecordLocationUploadResultAnalyticsEvent(result)
    }

    private suspend fun recordLocationRejected(locationRequest: LocationRequest) {
        // Validity is checked again here, so the event shows whether the order matched at
        // rejection time. A request can still be rejected while valid, when the upload-allowed
        // check fails.
        val locationRequestRejectedEvent = FirestoreLocationRequestRejectedEvent(
            channelUUID = locationRequest.channelUUID,
            orderId = locationRequest.orderId,
            firestoreLocationMode = appConfigRepo.getAppConfig().firestoreLocationMode.name,
            isOnline = appState.get().isOnline(),
            currentState = stateTracker.currentState.name,
            isRequestValid = checkIfRequestValid(locationRequest)
        )
        analyticsManager.recordDataEvent(
            FIRESTORE_LOCATION_REQUEST_REJECTED_EVENT,
            json.encodeToString(FirestoreLocationRequestRejectedEvent.serializer(), locationRequestRejectedEvent)
        )
    }

    // Each new request replaces the previous upload stream until it expires.
    override suspend fun begin() {
        // The subscription is not stored or disposed, so each call to begin adds another
        // subscriber and repeats every upload.
        locationRequestSubject
            .observeOn(Schedulers.computation())
            .switchMap {
                getLocationUploadRequests(it)
            }
            .switchMapSingle {
                uploadLocationToFirestore.get()(getUploadRequest(it))
            }
            .subscribe {
                onLocationUploadResult(it)
            }
    }

    override suspend fun consume(locationRequest: LocationRequest, isAnalyticsEnabled: Boolean) {
        // Both checks must pass. The order match runs first, so the upload-allowed check is
        // skipped for requests from another order.
        if (checkIfRequestValid(locationRequest) && checkFirestoreLocationUploadAllowed.get()()) {
            this.isAnalyticsEnabled = isAnalyticsEnabled
            locationRequestSubject.onNext(locationRequest)
        } else {
            // Rejections are recorded only when remote config turns this on; otherwise the request
            // is ignored.
            if (remoteConfigRepo.remoteConfig.locationConfig.shouldRecordFirestoreUploadRejection) {
                recordLocationRejected(locationRequest)
            }
        }
    }

    companion object : LoggerProvider {
        private const val FIRESTORE_LOCATION_REQUEST_REJECTED_EVENT = "FirestoreLocationRequestRejected"
    }
}
