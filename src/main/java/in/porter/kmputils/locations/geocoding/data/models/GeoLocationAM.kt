package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

/**
 * The location of a geolocation response; GeoLocationMapper reads lat and lng.
 */
@Serializable
data class GeoLocationAM(val lat: Double, val lng: Double)
