/*
 * Gets a location by calling the geo-location service and then converting its response with the
 * mapper.
 */
package app.geolocation

import app.geocoding.GeoLocationMapper
import app.geocoding.GeoLocationService
import `in`.porter.kmputils.commons.entities.PorterLatLong

class GeoLocationSourceImpl constructor(
    private val geoLocationService: GeoLocationService,
    private val mapper: GeoLocationMapper
): GeoLocationSource {

    override suspend fun invoke(): PorterLatLong {
        val geoLocationResponse = geoLocationService.getGeoLocation()
        // Exceptions from either the service call or the mapping reach the caller unchanged, as
        // the interface's @Throws allows.
        return mapper.map(geoLocationResponse)
    }

}
