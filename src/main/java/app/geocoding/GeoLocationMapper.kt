/*
 * Converts a geocoding API response into a PorterLatLong by copying its location's latitude and
 * longitude.
 */
package app.geocoding

import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse

class GeoLocationMapper {

    fun map(apiResponse: GeoLocationResponse): PorterLatLong {
        return PorterLatLong(apiResponse.location.lat, apiResponse.location.lng)
    }
}
