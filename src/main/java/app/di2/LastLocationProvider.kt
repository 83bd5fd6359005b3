/*
 * Wraps the fused location client's last known fix in an Rx Maybe that is bounded by a timeout.
 * The Play Services task reports back through success and failure listeners, and both route to the
 * emitter. A null fix and a failure both end the Maybe empty, so callers only ever see a location
 * or nothing.
 */
package app.di2

import android.location.Location
import com.google.android.gms.location.LocationServices
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import logger.android.LoggerProvider
import org.joda.time.Duration
import java.util.concurrent.TimeUnit

class LastLocationProvider {
    /**
     * Must be assigned before getLastLocation is subscribed, because the location client is
     * created from it inside the subscription.
     */
    lateinit var mainApplication: MainApplication

    companion object : LoggerProvider

    // Completes empty when no location is known, the lookup fails or the timeout passes
    fun getLastLocation(timeout: Duration): Maybe<Location> = Maybe.create<Location> { emitter ->
        subscribeLastLocation(emitter)
    }.timeout(timeout.millis, TimeUnit.MILLISECONDS, Maybe.empty())

    private fun subscribeLastLocation(emitter: MaybeEmitter<Location>) {
        LocationServices.getFusedLocationProviderClient(mainApplication).lastLocation
            .addOnSuccessListener { emitLocation(emitter, it) }
            .addOnFailureListener { emitLocationError(emitter, it) }
    }

    private fun emitLocation(emitter: MaybeEmitter<Location>, location: Location?) {
        if (location == null) {
            emitter.onComplete()
        } else {
            emitter.onSuccess(location)
        }
    }

    private fun emitLocationError(emitter: MaybeEmitter<Location>, error: Exception) {
        logger.error(
            throwable = error,
            message = { errorMessage() },
            tag = "LastLocationProvider"
        )
        // A failure is logged and then completed empty instead of being signalled as an error.
        emitter.onComplete()
    }

    private fun errorMessage(): String = "Failed to fetch last location: "
}
