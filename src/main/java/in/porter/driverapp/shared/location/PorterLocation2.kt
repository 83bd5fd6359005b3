/*
 * Holds a latitude and longitude pair encoded under the keys lat and lng, where Location uses
 * long.
 */
package `in`.porter.driverapp.shared.location

import kotlinx.serialization.Serializable

@Serializable
data class PorterLocation2(
    val lat: Double,
    val lng: Double
)
