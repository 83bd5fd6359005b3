/*
 * Adapts the Rx last-location lookup to a suspend call and converts the Android fix into the
 * shared latitude/longitude model.
 */
package app.di2

import `in`.porter.driverapp.shared.location.Location
import location.LocationFetcher
import kotlinx.coroutines.rx2.awaitSingleOrNull
import org.joda.time.Duration

class LastLocationFetcher(private val lastLocationProvider: LastLocationProvider) : LocationFetcher {
    override suspend fun invoke(timeoutInMillis: Long): Location? {
        // Returns null instead of throwing when the Maybe completes empty, which includes the
        // timeout case.
        return lastLocationProvider
            .getLastLocation(Duration.millis(timeoutInMillis))
            .map(::toLocation)
            .awaitSingleOrNull()
    }

    private fun toLocation(gpsLocation: android.location.Location): Location {
        return Location(
            latitude = gpsLocation.latitude,
            longitude = gpsLocation.longitude
        )
    }
}
