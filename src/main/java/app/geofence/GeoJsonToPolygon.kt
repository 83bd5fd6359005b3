/*
 * Suspending contract that turns a GeoJSON string into a GeoRegion.
 */
package app.geofence

interface GeoJsonToPolygon {
    suspend operator fun invoke(geoJson: String): GeoRegion
}
