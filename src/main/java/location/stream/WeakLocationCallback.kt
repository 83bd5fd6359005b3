/*
 * Passes location results to a FlowLocationCallback held only through a weak reference, so
 * registering this wrapper does not keep the inner callback alive.
 */
package location.stream

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference

class WeakLocationCallback(
    locationCallback: FlowLocationCallback
) : LocationCallback() {

    private val locationCallbackRef = WeakReference(locationCallback)

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Once the inner callback has been collected, results are dropped silently.
        locationCallbackRef.get()?.onLocationResult(result)
    }
}
