package app.location

import android.content.IntentSender
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.commons.exception.LocationServiceException

/**
 * One GPS fix, waiting at most [timeout] milliseconds. ResolveCountryImpl falls back to network
 * geolocation when this throws a LocationServiceException.
 */
interface GetLocationFromGps {
    @Throws(IntentSender.SendIntentException::class, LocationServiceException::class)
    suspend operator fun invoke(timeout: Double): PorterLatLong
}
