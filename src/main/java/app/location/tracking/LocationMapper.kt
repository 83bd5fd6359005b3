package app.location.tracking

import android.location.Location
import app.location.PorterLocation

/** Turns an Android fix into the app's location record. */
interface LocationMapper {
    suspend operator fun invoke(location: Location): PorterLocation
}
