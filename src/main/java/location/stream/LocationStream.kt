/*
 * Turns the platform location service into a flow of latitude/longitude pairs. getStream makes a
 * shared flow and emits the last known location into it if one exists. It also registers a weak
 * wrapper so that FlowLocationCallback pushes later updates into the same flow. When the flow
 * completes, the updates are unregistered. An optional timeout's cancellation is rethrown as
 * LocationServiceException.TimeoutException.
 */
package location.stream

import android.location.Location
import app.common.newMutableSharedFlow
import app.throttle.timeout
import com.soywiz.klock.TimeSpan
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import location.context.LocationServicesContext

class LocationStream(
    private val requestFactory: LocationRequestFactory,
    private val locationServicesContext: LocationServicesContext,
) {

    @Throws(LocationServiceException.TimeoutException::class)
    fun getStream(timeout: TimeSpan?): Flow<PorterLatLong> {
        val locationFlow = newMutableSharedFlow<Location>()

        // The last known location arrives asynchronously and may be null; nothing is emitted for
        // null.
        locationServicesContext.lastLocation
            .addOnSuccessListener { coord: Location? ->
                coord?.let {
                    locationFlow.tryEmit(it)
                }
            }
        val flowCallback = FlowLocationCallback(locationFlow)
        // Only the wrapper is given to the location service, and it holds flowCallback weakly, so
        // the onCompletion lambda below keeps flowCallback reachable.
        val callback = WeakLocationCallback(flowCallback)
        locationServicesContext.requestLocationUpdates(
            requestFactory.locationRequest,
            callback,
        )
        return locationFlow
            .asSharedFlow()
            .map { location: Location -> PorterLatLong(location.latitude, location.longitude) }
            .onCompletion {
                // The inner callback is referenced here so it stays strongly reachable while the
                // returned flow is in use.
                flowCallback.hashCode()
                locationServicesContext.removeLocationUpdates(callback)
            }
            .withOptionalTimeout(timeout)
            .catch { exception ->
                if (exception is TimeoutCancellationException) {
                    throw LocationServiceException.TimeoutException
                }
                throw exception
            }
    }

    // Applies the timeout only when one is given; otherwise the flow is left unchanged.
    private fun Flow<PorterLatLong>.withOptionalTimeout(timeout: TimeSpan?): Flow<PorterLatLong> =
        timeout?.let { this.timeout(it) } ?: this

}
