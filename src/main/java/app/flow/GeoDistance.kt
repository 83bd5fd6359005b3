/*
 * Computes the great-circle distance in meters between two coordinates with the haversine formula,
 * treating the Earth as a sphere.
 */
package app.flow

import app.util7.toRadian
import `in`.porter.kmputils.commons.entities.PorterLatLong
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Returns the distance between two geo co-ordinates in meters.
 */
fun PorterLatLong.getHaversineDistance(
    other: PorterLatLong
): Double {
    val lat1Rad: Double = this.lat.toRadian()
    val lat2Rad = other.lat.toRadian()
    // Both deltas are taken as other minus this in degrees and only then converted, so swapping
    // the points changes their sign but not the result.
    val dLat: Double = (other.lat - this.lat).toRadian()
    val dLng: Double = (other.lng - this.lng).toRadian()
    val a = sin(dLat / 2) * sin(dLat / 2) + (sin(dLng / 2)
        * sin(dLng / 2) * cos(lat1Rad) * cos(lat2Rad))
    val c = 2 * asin(sqrt(a))
    val earthRadiusKm = 6371
    // The central angle c in radians times the radius in kilometres gives kilometres, then times
    // 1000 gives meters; c = 0.001 yields 6371 m.
    return (earthRadiusKm * c) * 1000
}
