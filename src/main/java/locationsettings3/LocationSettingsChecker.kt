/*
 * Asks the Play services settings client whether the device's location settings meet one location
 * request, and suspends until that check finishes. A private helper builds the settings request.
 * On success the call resumes with Either2.just(Unit), and on failure it resumes with
 * Either2.raise wrapping the task's exception.
 */
package locationsettings3

import android.app.Application
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import `in`.porter.kmputils.commons.arrow.Either2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocationSettingsChecker(
    private val application: Application
) : LocationSettingsDelegate {

    override suspend fun check(locationRequest: LocationRequest, alwaysShow: Boolean): Either2<Unit> {
        // The coroutine resumes from whichever listener fires first. Nothing handles cancellation,
        // so it waits until the task completes.
        return suspendCoroutine {
            val locationSettingsTask = buildSettingsRequest(locationRequest, alwaysShow).run {
                LocationServices.getSettingsClient(application)
                    .checkLocationSettings(this)
            }
            locationSettingsTask
                .addOnSuccessListener { result ->
                    it.resume(Either2.just(Unit))
                }
                .addOnFailureListener { result ->
                    it.resume(Either2.raise(result))
                }
        }
    }

    /**
     * Builds a settings request that holds only this one location request and passes the
     * alwaysShow flag through unchanged.
     */
    private fun buildSettingsRequest(locationRequest: LocationRequest, alwaysShow: Boolean): LocationSettingsRequest {
        return LocationSettingsRequest
            .Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(alwaysShow)
            .build()
    }
}
