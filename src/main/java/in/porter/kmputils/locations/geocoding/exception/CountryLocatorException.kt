/*
 * A sealed exception family for locating a country. Its one case reports a coordinate outside the
 * serviceable polygons, with the latitude and longitude in its message.
 */
package `in`.porter.kmputils.locations.geocoding.exception

import `in`.porter.kmputils.commons.entities.PorterLatLong

sealed class CountryLocatorException(error: String) : Exception(error) {

    data class NotInBound(private val location: PorterLatLong) :
        CountryLocatorException("${location.lat}, ${location.lng} is not inside serviceable polygons")
}
