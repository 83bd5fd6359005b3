/*
 * Implements GeoRegion over one JTS polygon. It builds the point factory on the first containment
 * check and reuses it for every later check on this instance.
 */
package app.geofence

import `in`.porter.kmputils.commons.entities.PorterLatLong
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Polygon
import org.locationtech.jts.geom.PrecisionModel

class PolygonGeoRegion(private val polygon: Polygon) : GeoRegion {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * factory.
     */
    private val geometryFactoryLazy: Lazy<GeometryFactory> = lazy {
        createGeometryFactory()
    }

    override fun contains(location: PorterLatLong): Boolean {
        return polygon.contains(location, geometryFactoryLazy.value)
    }

    companion object {
        private fun createGeometryFactory(): GeometryFactory {
            // Uses the default floating PrecisionModel and a fixed SRID, and every point made here
            // carries that SRID.
            return GeometryFactory(
                PrecisionModel(),
                5432
            )
        }
    }
}
