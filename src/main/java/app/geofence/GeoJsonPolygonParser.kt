/*
 * Parses a GeoJSON string with a new JTS reader and wraps the result as a GeoRegion.
 */
package app.geofence

import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.geojson.GeoJsonReader

class GeoJsonPolygonParser : GeoJsonToPolygon {

    override suspend operator fun invoke(geoJson: String): GeoRegion {
        val geometry = GeoJsonReader().read(geoJson)
        // Any geometry other than a single Polygon fails this cast with ClassCastException.
        val polygon = geometry as Polygon
        return PolygonGeoRegion(polygon)
    }
}
