/*
 * Fetches one high-accuracy device location through the Play services fused location client and
 * maps it to a DriverLocation. fetchCurrentLocation keeps a fixed order: it returns null unless a
 * foreground service is running or the app is in the foreground, then throws PermissionException
 * if location permission is not granted, and only then requests a location under a 30-second
 * timeout. The callback-based Task is bridged into a suspend call by suspendCancellableCoroutine,
 * with small listener classes resuming the continuation with the location or the failure's
 * exception. A null location from the client passes through as null.
 */
package app.location.onetime

import com.soywiz.klock.seconds
import android.app.Application
import android.location.Location
import app.common.CompanionMarker
import app.lifecycle3.IsAppInForeground
import app.location5.MapLocationToDriverLocation
import app.permission2.AppPermission
import app.permissions2.PermissionChecker
import javax.inject.Provider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.soywiz.klock.TimeSpan
import com.zenrevan.android.driverapp.data.db.DriverLocation
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class OneTimeLocationFetcherImpl(
    private val application: Application,
    private val permissionChecker: PermissionChecker,
    private val mapLocationToDriverLocation: MapLocationToDriverLocation,
    private val isAppInForeground: IsAppInForeground,
    private val foregroundServiceManager: Provider<ForegroundServiceManager>
) : OneTimeLocationFetcher {

    companion object : CompanionMarker {
        /**
         * Thirty seconds, converted to 30000 ms for withTimeout in fetchCurrentLocation.
         */
        private val fetchTimeout = 30.seconds
    }

    private fun checkPermission() {
        if (
            !permissionChecker.isGranted(
                listOf(
                    AppPermission.FineLocation,
                    AppPermission.CoarseLocation
                )
            )
        ) {
            throw LocationServiceException.PermissionException
        }
    }

    /**
     * Created on first use, so building this class does not touch Play services.
     */
    private val fusedLocationClient = lazy { LocationServices.getFusedLocationProviderClient(application) }
    /**
     * Never reports cancellation and returns itself for listener registration, so the Play
     * services request is not cancelled through this token; coroutine cancellation only stops the
     * wait.
     */
    private val cancellationToken = object : CancellationToken() {
        override fun isCancellationRequested() = false
        override fun onCanceledRequested(listener: OnTokenCanceledListener) = this
    }

    private fun getFusedLocationClient(): FusedLocationProviderClient {
        return fusedLocationClient.value
    }

    private suspend fun requestCurrentLocationForRecovery(): Location? {
        return suspendCancellableCoroutine<Location?> { continuation ->
            val task = getFusedLocationClient().getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationToken)
            val locationResumer = LocationResumer(continuation)
            task.addOnSuccessListener(SuccessCallbackAdapter(locationResumer))
                .addOnFailureListener(FailureResumer(continuation))
        }
    }

    private class LocationResumer(private val continuation: CancellableContinuation<Location?>) : (Location?) -> Unit {
        override fun invoke(location: Location?) {
            // The isActive check makes a callback that arrives after the timeout has cancelled the
            // coroutine do nothing.
            if (continuation.isActive) continuation.resume(location)
        }
    }

    /**
     * Wraps a plain function as an OnSuccessListener; a null location from the client resumes the
     * coroutine with null.
     */
    private class SuccessCallbackAdapter(
        private val function: (Location?) -> Unit
    ) : OnSuccessListener<Location?> {
        override fun onSuccess(location: Location?) {
            function(location)
        }
    }

    private class FailureResumer(private val continuation: CancellableContinuation<Location?>) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            // A failure that arrives after the timeout is dropped here, so the caller sees the
            // timeout exception instead.
            if (continuation.isActive) continuation.resumeWithException(exception)
        }
    }

    private suspend fun isAppInForegroundState(): Boolean {
        val foregroundServiceManager = foregroundServiceManager.get()
        // Either condition is enough; the manager is taken from the Provider on each call rather
        // than at construction.
        return foregroundServiceManager.isForegroundServiceRunning() || isAppInForeground()
    }

    override suspend fun fetchCurrentLocation(): DriverLocation? {
        // Checked before permission, so a call made while the app is in the background returns
        // null rather than throwing.
        if (!isAppInForegroundState()) {
            return null
        }
        checkPermission()
        val androidLocation = withTimeout(fetchTimeout.millisecondsLong) { requestCurrentLocationForRecovery() }
        return androidLocation?.let { mapLocationToDriverLocation(it) }
    }
}
