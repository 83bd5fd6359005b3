/*
 * Turns a Country into a GeoRegion in two suspending steps: the label provider's result for the
 * country is passed straight to the GeoJSON parser.
 */
package app.geofence

import app.country.CountryLabelProvider
import app.country3.Country2 as Country

class CountryPolygonLoader(
    private val getGeoRegionJsonForCountry: CountryLabelProvider,
    private val getPolygonFromGeoJson: GeoJsonToPolygon
) {
    suspend operator fun invoke(country: Country): GeoRegion {
        val geoJson = getGeoRegionJsonForCountry.invoke(country)
        return getPolygonFromGeoJson.invoke(geoJson)
    }
}
