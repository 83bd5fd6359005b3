package com.moengage.core.model

import kotlinx.serialization.Serializable

/**
 * <h1>Geo location model</h1>
 *
 * <p> Model class to store lat and long </p>
 *
 * @property latitude Latitude of the location
 * @property longitude Longitude of the location
 *
 */
@Suppress("unused")
@Serializable
class GeoLocation(
    val latitude: Double,
    val longitude: Double
) {
    /**
     * As a plain class it has no generated toString; the default would show only a hash code.
     */
    override fun toString(): String = "GeoLocation(latitude=$latitude, longitude=$longitude)"
}
