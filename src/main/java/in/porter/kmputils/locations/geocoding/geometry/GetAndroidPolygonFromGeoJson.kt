/*
 * Parses a GeoJSON string with the JTS GeoJsonReader, casts the geometry to a JTS Polygon and
 * wraps it in an AndroidPolygon; any other geometry type makes the cast throw.
 */
package `in`.porter.kmputils.locations.geocoding.geometry

import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.io.geojson.GeoJsonReader
import polygons.AndroidPolygon
import polygons.ParsedPolygon
import polygons.PolygonParser

public class GetAndroidPolygonFromGeoJson : PolygonParser {
    override suspend fun invoke(geoJson: String): ParsedPolygon =
        (GeoJsonReader().read(geoJson) as Polygon).let { polygon -> AndroidPolygon(polygon) }
}
