/*
 * Wraps the fused location client's last-known-location request in a Maybe. getLastLocation builds
 * the Maybe, and on subscription subscribeToLastLocation queries the client using mainApplication.
 * The success and failure listeners pass the outcome to the two handlers, which always finish the
 * emitter.
 */
package com.zenrevan.android.driverapp.util.locationTracker

import android.location.Location
import com.google.android.gms.location.LocationServices
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import java.util.concurrent.TimeUnit
import logger.android.LoggerProvider as Loggable
import org.joda.time.Duration

class LastLocationProvider internal constructor() {

  /**
   * Must be assigned before any subscription; otherwise reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mainApplication: MainApplication

  /**
   * Returns last location known by [FusedLocationProviderClient]. If the location is not found
   * before [timeout] it returns [Maybe.empty]
   */
  fun getLastLocation(timeout: Duration): Maybe<Location> {
    return Maybe
      .create<Location> { emitter -> subscribeToLastLocation(this, emitter) }
      .timeout(timeout.millis, TimeUnit.MILLISECONDS, Maybe.empty())
  }

  @Suppress("MissingPermission")
  companion object : Loggable {
    fun subscribeToLastLocation(provider: LastLocationProvider, emitter: MaybeEmitter<Location>) {
      LocationServices.getFusedLocationProviderClient(provider.mainApplication).lastLocation.addOnSuccessListener {
        onLocationResult(emitter, it)
      }.addOnFailureListener {
        onLocationFailure(emitter, it)
      }
    }

    fun onLocationResult(emitter: MaybeEmitter<Location>, location: Location?) {
      // A null last location means none is known, so this completes empty instead of emitting.
      if (location == null) emitter.onComplete()
      else emitter.onSuccess(location)
    }

    fun onLocationFailure(emitter: MaybeEmitter<Location>, it: Exception) {
      logger.error(it, msgSupplier = LastLocationFailureMessage)
      // Failures are logged, then treated like a missing location rather than signalled as errors.
      emitter.onComplete()
    }
  }
}
