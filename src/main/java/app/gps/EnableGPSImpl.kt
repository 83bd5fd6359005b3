/*
 * Checks through the Play Services settings client whether the device's location settings satisfy
 * the ORDER-mode location request, and if they do not, lets the user fix them in the system
 * resolution dialog. invoke runs the check as a suspending call: success yields true, cancellation
 * is rethrown, and any other failure goes to the resolution handler. A resolvable error with
 * status RESOLUTION_REQUIRED starts the dialog under the ENABLE_GPS_ERROR_RESOLUTION request code.
 * The handler then waits on the shared activity-result stream for the first result with that code.
 * Every other error is logged and yields false.
 */
package app.gps

import android.app.Activity
import app.activity4.ActivityResultSource
import app.location.tracking.LocationRequestProvider
import app.ui.view.RequestCode
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import location.provider.GpsEnabler
import logger.android.LoggerProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class EnableGPSImpl(
    private val locationRequestProvider: LocationRequestProvider,
    private val activity: Activity,
    private val activityResultStream: ActivityResultSource
) : GpsEnabler {

    companion object : LoggerProvider

    override suspend fun invoke(): Boolean =
        try {
            requestGPSAccess()
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine is not caught by the generic
            // handler below and reported as a plain false result.
            throw cancellation
        } catch (throwable: Throwable) {
            handleResolutionError(throwable)
        }

    private suspend fun handleResolutionError(throwable: Throwable): Boolean {
        return when (throwable) {
            is ResolvableApiException ->
                if (throwable.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    getRequiredResolutionResult(throwable)
                } else {
                    logger.error(throwable) { "Failed to resolve GPS enabling error" }
                    false
                }
            else -> {
                logger.error(throwable) { "Failed to resolve GPS enabling error" }
                false
            }
        }
    }

    private suspend fun getRequiredResolutionResult(
        resolvableApiException: ResolvableApiException
    ): Boolean {
        resolvableApiException.status
            .startResolutionForResult(activity, RequestCode.ENABLE_GPS_ERROR_RESOLUTION.code)
        // first suspends until a result with the matching request code arrives and skips results
        // with other codes, so this depends on the activity forwarding its results into this
        // stream.
        val result = activityResultStream.activityResults.first {
            it.requestCode == RequestCode.ENABLE_GPS_ERROR_RESOLUTION.code
        }
        // Any result other than RESULT_OK, including the user dismissing the dialog, counts as GPS
        // not enabled.
        return result.resultCode == Activity.RESULT_OK
    }

    private suspend fun requestGPSAccess(): Boolean {
        val orderLocationRequest = locationRequestProvider[LocationMode.ORDER]
        return suspendCancellableCoroutine { continuation ->
            val locationRequest = LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(orderLocationRequest)
                .build()
            val locationSettingsResponseTask =
                LocationServices.getSettingsClient(activity).checkLocationSettings(locationRequest)
            locationSettingsResponseTask.addOnSuccessListener {
                // The isActive checks keep a callback that arrives after cancellation from
                // resuming a continuation that has already completed.
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
            locationSettingsResponseTask.addOnFailureListener { error ->
                if (continuation.isActive) {
                    continuation.resumeWithException(error)
                }
            }
        }
    }
}
