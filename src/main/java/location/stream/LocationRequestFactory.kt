/*
 * Builds a high-accuracy location request that updates every second, and lists the fine and coarse
 * location permissions callers need for it.
 */
package location.stream

import app.permission2.AppPermission
import com.google.android.gms.location.LocationRequest
import com.soywiz.klock.TimeSpan
import com.soywiz.klock.seconds

class LocationRequestFactory {

    /**
     * A new request is built on each read, with both interval and fastest interval at 1000 ms.
     */
    val locationRequest: LocationRequest
        get() = LocationRequest.create()
            .setFastestInterval(updateInterval.millisecondsLong)
            .setInterval(updateInterval.millisecondsLong)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    val permissions: List<AppPermission>
        get() = listOf(AppPermission.FineLocation, AppPermission.CoarseLocation)

    companion object {
        private val updateInterval: TimeSpan = 1.seconds
    }
}
