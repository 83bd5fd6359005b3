/*
 * Forwards the most recent fix of each location result into a shared flow, so callback-based
 * location updates can be read as a stream.
 */
package location.stream

import android.location.Location
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.flow.MutableSharedFlow

class FlowLocationCallback(
    private val mutableLocationStream: MutableSharedFlow<Location>,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // tryEmit is used because this callback cannot suspend; a result with no last location
        // emits nothing.
        result.lastLocation?.let { mutableLocationStream.tryEmit(it) }
    }
}
