/*
 * Checks whether the device's location settings satisfy the location request for the driver's
 * current mode and reports the result as an Outcome. invoke first picks a mode from the cart's
 * order id and the app state, then gets a matching request from the provider. It then suspends on
 * the Play services settings check, resuming with Idle on success or Failure carrying the
 * exception.
 */
package app.usecases

import android.app.Application
import android.text.TextUtils
import analytics5.Cart
import app.location.tracking.LocationRequestProvider
import app.prefs4.AppState
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import logger.android.LoggerProvider
import `in`.porter.driverapp.shared.locations.commons.entities.LocationMode
import outcome2.Outcome
import kotlin.coroutines.resume

class LocationSettingsCheck(
    private val locationRequestProvider: LocationRequestProvider,
    private val application: Application,
    private val cart: Cart,
    private val appState: AppState
) {
    companion object : LoggerProvider

    private suspend fun getNewLocationMode(): LocationMode {
        return when {
            // The order id wins first, so a non-empty id gives ORDER even when a GPS issue is
            // flagged or the driver is offline; then GPS_ISSUE, then ONLINE, else OFFLINE.
            !TextUtils.isEmpty(cart.getOrderId()) -> LocationMode.ORDER
            appState.getGpsIssue() -> LocationMode.GPS_ISSUE
            appState.isOnline() -> LocationMode.ONLINE
            else -> LocationMode.OFFLINE
        }
    }

    private fun buildSettingsRequest(request: LocationRequest): LocationSettingsRequest {
        return LocationSettingsRequest.Builder().addLocationRequest(request).build()
    }

    suspend fun invoke(): Outcome {
        val request = locationRequestProvider.get(getNewLocationMode())
        // Suspends until one of the task listeners resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            val settingsRequest = buildSettingsRequest(request)
            val settingsClient: SettingsClient = LocationServices.getSettingsClient(application)
            val response: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(settingsRequest)
            response.addOnSuccessListener {
                logger.info { "Location settings are correct for this driver" }
                // The isActive guard skips resuming once the coroutine has been cancelled or
                // already resumed.
                if (continuation.isActive)
                    continuation.resume(Outcome.Idle)
            }.addOnFailureListener { e ->
                logger.error(e) { "Location settings are not correct for this driver" }
                // Failure keeps the exception so callers can see why the check failed.
                if (continuation.isActive) continuation.resume(Outcome.Failure(e))
            }
        }
    }
}
