/*
 * Holds a latitude and longitude pair as Float values, compared by value.
 */
package app.branding

data class GeoCoordinate(
        val lat: Float,
        val lng: Float
)
