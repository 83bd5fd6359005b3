/*
 * Converts an Android Location into a DriverLocation record, possibly suspending.
 */
package app.location5

import android.location.Location
import com.zenrevan.android.driverapp.data.db.DriverLocation

interface MapLocationToDriverLocation {
    suspend operator fun invoke(location: Location): DriverLocation
}
