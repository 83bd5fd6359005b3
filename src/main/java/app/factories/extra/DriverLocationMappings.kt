/*
 * Converts a stored DriverLocation into a PorterLatLong, copying latitude and longitude unchanged.
 */
package app.factories.extra

import com.zenrevan.android.driverapp.data.db.DriverLocation
import `in`.porter.kmputils.commons.entities.PorterLatLong

fun DriverLocation.toPorterLatLng(): PorterLatLong = PorterLatLong(
    lat = latitude, lng = longitude
)
