package app.location8

/**
 * A latitude and longitude pair in degrees.
 */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double
)
