package app.location5

import android.location.Location
import app.location.PorterLocation
import app.location.tracking.LocationMapper

/**
 * An Android fix as the app's location record, as the location tracker makes it: mapped to the
 * driver's location, then to the record that is stored and uploaded.
 */
class LocationMapperImpl(
    private val mapLocationToDriverLocation: MapLocationToDriverLocation
) : LocationMapper {
    override suspend fun invoke(location: Location): PorterLocation =
        mapLocationToDriverLocation(location).mapToPorterLocation()
}
