/*
 * Helpers that test a PorterLatLong against a JTS polygon by first turning it into a point.
 */
package app.geofence

import `in`.porter.kmputils.commons.entities.PorterLatLong
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.Point
import org.locationtech.jts.geom.Polygon

private fun createPoint(
    location: PorterLatLong,
    geometryFactory: GeometryFactory
): Point {
    // JTS x is longitude and y is latitude, so lat 12.9, lng 77.6 becomes Coordinate(77.6, 12.9).
    return geometryFactory.createPoint(Coordinate(location.lng, location.lat))
}

fun Polygon.contains(
    location: PorterLatLong,
    geometryFactory: GeometryFactory
): Boolean {
    // JTS contains returns false for points lying exactly on the polygon boundary.
    return contains(createPoint(location, geometryFactory))
}
