/*
 * Filters incoming location requests and, for each accepted one, streams the driver's locations to
 * Firestore until that request's expiry time passes. consume() checks the request and whether
 * uploads are allowed, then pushes it into a shared PublishSubject. begin() subscribes a pipeline
 * to that subject which pairs every location with its request, uploads each pair and logs the
 * outcome. begin() must run before consume(), because a PublishSubject delivers only to current
 * subscribers.
 */
package com.zenrevan.android.driverapp.location_tracking;

import com.zenrevan.android.driverapp.util.Log2;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public final class LocationRequestManager implements LocationRequestListener, LocationRequestConsumer {

    private static final String LOG_TAG = "DriverAppLog." + LocationRequestManager.class.getSimpleName();

    private final CheckLocationRequestLegit checkLocationRequestLegit;
    private final GetDriverLocations getDriverLocations;
    private final UploadLocationToFirestore uploadLocationToFirestore;
    private final CheckFirestoreLocationUploadAllowed checkFirestoreLocationUploadAllowed;
    private final Log2 logger;
    /**
     * Shared hand-off between consume() and the pipeline built in begin(); it keeps no history, so
     * requests emitted while nothing is subscribed are dropped.
     */
    private final PublishSubject<LocationRequest> locationRequestSubject = PublishSubject.create();

    @Inject public LocationRequestManager(
            CheckLocationRequestLegit checkLocationRequestLegit,
            GetDriverLocations getDriverLocations,
            UploadLocationToFirestore uploadLocationToFirestore,
            CheckFirestoreLocationUploadAllowed checkFirestoreLocationUploadAllowed,
            Log2 logger
    ) {
        this.checkLocationRequestLegit = checkLocationRequestLegit;
        this.getDriverLocations = getDriverLocations;
        this.uploadLocationToFirestore = uploadLocationToFirestore;
        this.checkFirestoreLocationUploadAllowed = checkFirestoreLocationUploadAllowed;
        this.logger = logger;
    }

    /**
     * Each call adds another subscription, so a second call would upload every location twice;
     * flatMap lets several requests' location streams run at once, each ending on its own timer.
     */
    @Override public void begin() {
        // begin the pipe of obtaining location updates and uploading them to firestore
        locationRequestSubject
                .flatMap(this::getLocationUploadRequests)
                // upload locations to firestore
                .flatMapSingle(uploadLocationToFirestore::invoke)
                .subscribe(this::onLocationUploadResult);
    }

    @Override public void consume(LocationRequest locationRequest) {
        // Both checks must pass, and the upload check is skipped when the request check fails; a
        // rejected request is dropped without any log entry.
        if (checkLocationRequestLegit.invoke(locationRequest) && checkFirestoreLocationUploadAllowed.invoke()) {
            locationRequestSubject.onNext(locationRequest);
        }
    }

    private Observable<LocationUploadRequest> getLocationUploadRequests(LocationRequest locationRequest) {
        return getDriverLocations
                .invoke()
                .map(location -> new LocationUploadRequest(locationRequest, location))
                .takeUntil(locationRequestExpiryTimer(locationRequest));
    }

    private Observable<Long> locationRequestExpiryTimer(LocationRequest locationRequest) {
        // Example: a 300-second expiry emits after 300 seconds, and takeUntil then completes that
        // request's location stream.
        return Observable.timer(locationRequest.getExpiryTimeDuration().getStandardSeconds(), TimeUnit.SECONDS);
    }

    private void onLocationUploadResult(LocationUploadResult result) {
        if (result.equals(LocationUploadResult.Success.INSTANCE)) {
            logger.info(LOG_TAG, "onLocationUploadResult: Success");
        } else if (result instanceof LocationUploadResult.Failure) {
            LocationUploadResult.Failure failure = (LocationUploadResult.Failure) result;
            logger.error(LOG_TAG, "onLocationUploadResult: Failure", failure.getThrowable());
        }
    }
}
