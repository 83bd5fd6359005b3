/*
 * Converts a PorterLatLong into a PorterLocation2 by copying its lat and lng.
 */
package location

import `in`.porter.driverapp.shared.location.PorterLocation2
import `in`.porter.kmputils.commons.entities.PorterLatLong

fun PorterLatLong.toPorterLocation2(): PorterLocation2 = PorterLocation2(
	lat = lat,
	lng = lng,
)
