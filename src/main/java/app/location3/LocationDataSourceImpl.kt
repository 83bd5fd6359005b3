/*
 * Implements LocationDataSource on top of a LocationStore. Records are converted with
 * mapToPorterLocationAM on the way in and mapToPorterLocationFromAM on the way out, while deletes
 * pass the ids through unchanged.
 */
package app.location3

import app.location.PorterLocation
import app.location2.mapToPorterLocationAM
import app.location2.mapToPorterLocationFromAM
import tracing.location.store.LocationStore

class LocationDataSourceImpl(locationDbQueries: LocationStore) : LocationDataSource {
    private val queries: LocationStore = locationDbQueries

    override suspend fun getFiftyLatestLocations(): List<PorterLocation> {
        return queries
            .getFiftyLatestLocation()
            .map { it.mapToPorterLocationFromAM() }
    }

    override suspend fun getLastLocation(): PorterLocation? {
        // When the store has no last location, null is returned and no mapping runs.
        return queries.selectLastLocation()?.mapToPorterLocationFromAM()
    }

    override suspend fun insertLocation(location: PorterLocation) {
        queries.insertLocation(location.mapToPorterLocationAM())
    }

    override suspend fun insertLocations(locations: List<PorterLocation>) {
        // The whole list is converted first and then handed to the store in a single addLocations
        // call.
        queries.addLocations(locations.map { it.mapToPorterLocationAM() })
    }

    override suspend fun deleteLocations(ids: List<Long>) {
        queries.deleteLocations(ids)
    }
}
