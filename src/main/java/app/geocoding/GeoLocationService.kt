/*
 * Suspending call that fetches a geocoding response and takes no parameters.
 */
package app.geocoding

import `in`.porter.kmputils.locations.geocoding.data.models.GeoLocationResponse

interface GeoLocationService {
    suspend fun getGeoLocation(): GeoLocationResponse
}
