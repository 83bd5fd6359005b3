/*
 * Finds the device's country by getting a location, from GPS with the caller's timeout or else
 * from the geolocation source, then passing it to the location-to-country lookup.
 */
package place.country

import android.content.IntentSender
import app.common.RecordingExceptionHandler
import app.country3.Country2 as Country
import app.geolocation.GeoLocationSource
import app.location.GetLocationFromGps
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException

public class ResolveCountryImpl(
    private val getLocationFromGPS: GetLocationFromGps,
    private val getLocationFromGeoLocation: GeoLocationSource,
    private val getCountryFromLocation: GetCountryFromLocation
) : GetCountryWithTimeout {

    /**
     * The geolocation fallback gets no timeout.
     */
    private suspend fun getLocation(): PorterLatLong {
        return getLocationFromGeoLocation()
    }

    // Falls back to the geolocation source when the GPS lookup fails.
    @Throws(IntentSender.SendIntentException::class)
    override suspend operator fun invoke(timeout: Double): Country {
        val location = try {
            getLocationFromGPS(timeout)
        } catch (e: LocationServiceException) {
            RecordingExceptionHandler(e)
            getLocation()
        }
        // Lookup failures, such as a point outside every polygon, are not caught here.
        return getCountryFromLocation(location)
    }
}
