/*
 * Finds which supported country contains a location by testing each country's polygons in turn and
 * throwing NotInBound when none matches.
 */
package place.country

import app.country3.Country2 as Country
import app.geofence.CountryPolygonLoader
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.geocoding.exception.CountryLocatorException

public class GetCountryFromLocationImpl(private val getPolygonForCountry: CountryPolygonLoader) : GetCountryFromLocation {

    /**
     * Fetches the country's polygons on every call, so one lookup can query the polygon source up
     * to four times.
     */
    private suspend fun isInCountry(location: PorterLatLong, country: Country): Boolean {
        val polygons = getPolygonForCountry(country)
        return polygons.contains(location)
    }

    // Countries are checked in a fixed order; the first polygon containing the location wins.
    @Throws(CountryLocatorException.NotInBound::class)
    override suspend operator fun invoke(location: PorterLatLong): Country {
        return when {
            // Later branches run only when earlier ones fail, so a point inside both the India and
            // Bangladesh polygons yields India.
            isInCountry(location, Country.India) -> Country.India
            isInCountry(location, Country.UAE) -> Country.UAE
            isInCountry(location, Country.Bangladesh) -> Country.Bangladesh
            isInCountry(location, Country.Turkiye) -> Country.Turkiye
            else -> throw CountryLocatorException.NotInBound(location)
        }
    }
}
