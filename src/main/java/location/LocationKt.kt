/*
 * Converts a PorterLocation to a Location, copying longitude and latitude only.
 */
package location

import app.location.PorterLocation
import `in`.porter.driverapp.shared.location.Location

fun PorterLocation.toLocation(): Location = Location(
	longitude = this.longitude,
	latitude = this.latitude,
)
