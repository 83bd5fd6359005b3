/*
 * Stores locations without blocking the caller: invoke launches a coroutine in the injected scope,
 * which the class delegates to, and returns at once. That coroutine inserts through
 * LocationDataSource. An SQLException is logged together with the location and swallowed, while
 * any other exception propagates to the scope.
 */
package app.location.tracking

import app.location.PorterLocation
import app.location3.LocationDataSource
import java.sql.SQLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logger.android.LoggerProvider

class LocationSaver(
    private val locationsRepo: LocationDataSource,
    coroutineScope: CoroutineScope
) : CoroutineScope by coroutineScope, LocationSaver2 {
    companion object : LoggerProvider

    override operator fun invoke(location: PorterLocation) {
        launch {
            saveLocationToDB(location)
        }
    }

    private suspend fun saveLocationToDB(location: PorterLocation) {
        try {
            locationsRepo.insertLocation(location)
        } catch (e: SQLException) {
            logger.error(
                throwable = e,
                message = { "Save Location to DB failure: $location" },
                tag = "SaveLocationImpl"
            )
        }
    }
}
