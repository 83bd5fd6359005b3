/*
 * Area abstraction that answers whether a PorterLatLong lies inside it.
 */
package app.geofence

import `in`.porter.kmputils.commons.entities.PorterLatLong

interface GeoRegion {
    fun contains(location: PorterLatLong): Boolean
}
