package app.platform

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * The callback that the fused location provider feeds: every location of a result goes, in order,
 * to the listener set on it. Results that come before a listener is set are dropped.
 */
class LocationCallbackHandler : LocationCallback() {

    var onLocation: ((Location) -> Unit)? = null

    override fun onLocationResult(result: LocationResult) {
        val listener = onLocation ?: return
        result.locations.forEach(listener)
    }
}
