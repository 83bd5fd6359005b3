/*
 * Holds a serializable pair of latitude and longitude coordinates.
 */
package `in`.porter.driverapp.shared.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Location(
    @SerialName("lat")
    val latitude: Double,
    @SerialName("long")
    val longitude: Double
)
