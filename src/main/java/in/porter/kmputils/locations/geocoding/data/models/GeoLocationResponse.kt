/*
 * A serializable geocoding result holding a location and an accuracy value kept private.
 */
package `in`.porter.kmputils.locations.geocoding.data.models

import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationResponse(val location: GeoLocationAM, private val accuracy: Double)
